-- Stand-in for the company's SQL Server: its tables (H2), made when a stand-in database is first used.
CREATE TABLE dealers (dlrcd VARCHAR(7) PRIMARY KEY, dlr_name VARCHAR(100), twn_name VARCHAR(50),
    reln_shrt VARCHAR(10), reln VARCHAR(50), sec_reln VARCHAR(50), dwnld_at TIMESTAMP);
CREATE SEQUENCE dev_seq;
CREATE TABLE devices (dev_no VARCHAR(10) PRIMARY KEY, mac_add VARCHAR(30) UNIQUE, dlrcd VARCHAR(7),
    reg_code VARCHAR(4), cod VARCHAR(4));
CREATE TABLE models (sgn VARCHAR(10) PRIMARY KEY, sub_group_name VARCHAR(50), sub_grp_cd VARCHAR(10));
CREATE TABLE products (sl_no INT, group_cd VARCHAR(10), sub_group_code VARCHAR(10), prdcd VARCHAR(20) PRIMARY KEY,
    prd_name VARCHAR(100));
CREATE TABLE parts (brand_id VARCHAR(10), brand_name VARCHAR(50), size_id VARCHAR(10), capacity VARCHAR(20),
    product_cd VARCHAR(20), size_desc VARCHAR(50), size_sort INT, prdcd VARCHAR(20), prod_desc VARCHAR(100),
    org_rate DECIMAL(10, 2), final_sort INT);
CREATE TABLE actions (slno INT, sub_group_name VARCHAR(50), sub_grp_cd VARCHAR(10), action_name VARCHAR(100));
CREATE TABLE customers (cust_no VARCHAR(10) PRIMARY KEY, cust_name VARCHAR(100), cust_addr VARCHAR(200),
    cust_mail VARCHAR(100), dlrcd VARCHAR(7));
CREATE TABLE requests (req_reg_no VARCHAR(60) PRIMARY KEY, dlrcd VARCHAR(7), cust_no VARCHAR(10), prd_cd VARCHAR(20),
    prd_srno VARCHAR(50), srno_readable VARCHAR(1), action_desc VARCHAR(1000), is_complete VARCHAR(1),
    is_complete_desc VARCHAR(50), srno INT, reg_dt DATE, rating INT);
CREATE TABLE request_parts (req_reg_no VARCHAR(60), prdcd VARCHAR(20), cust_no VARCHAR(10), dev_no VARCHAR(10),
    qty DECIMAL(10, 2), org_rate DECIMAL(10, 2), price DECIMAL(10, 2), PRIMARY KEY (req_reg_no, prdcd));
CREATE TABLE factory_sends (req_reg_no VARCHAR(60), cust_no VARCHAR(10), dlrcd VARCHAR(7), food VARCHAR(200),
    prd_yes VARCHAR(1), prd_cnt VARCHAR(10), pay_yes VARCHAR(1), sent_at TIMESTAMP DEFAULT CURRENT_TIMESTAMP);
-- the request lists' rows, as the list procedures hand them back
CREATE VIEW request_list AS
    SELECT r.req_reg_no REQ_REG_NO, r.cust_no CUST_NO, c.cust_name CUST_NAME, r.prd_cd PRD_CD, r.prd_srno PRD_SRNO,
        r.action_desc ACTION_DESC, r.is_complete IS_COMPLETE, r.is_complete_desc IS_COMPLETE_DESC, r.srno SRNO,
        r.reg_dt REG_DT, r.reg_dt REGDT, r.dlrcd DLRCD
    FROM requests r LEFT JOIN customers c ON c.cust_no = r.cust_no;
