-- Stand-in for the company's SQL Server: HSAPP_SP_FINAL_SAVE(:dlrcd, :cust_no, :cust_name, :cust_addr, :cust_mail, :req_reg_no, :prd_cd, :prd_srno, :srno_readable, :action_desc)
-- registers a request (and its customer when new): DATA_ADDED, or REQ_REG_NO_EXISTS / CUST_EXISTS and nothing stored
SET @status = CASE WHEN EXISTS (SELECT 1 FROM requests WHERE req_reg_no = :req_reg_no) THEN 'REQ_REG_NO_EXISTS'
    WHEN EXISTS (SELECT 1 FROM customers WHERE cust_no = :cust_no AND UPPER(TRIM(cust_name)) <> UPPER(TRIM(:cust_name))) THEN 'CUST_EXISTS'
    ELSE 'DATA_ADDED' END;
INSERT INTO customers (cust_no, cust_name, cust_addr, cust_mail, dlrcd)
    SELECT :cust_no, :cust_name, :cust_addr, :cust_mail, :dlrcd FROM DUAL
    WHERE @status = 'DATA_ADDED' AND NOT EXISTS (SELECT 1 FROM customers WHERE cust_no = :cust_no);
INSERT INTO requests (req_reg_no, dlrcd, cust_no, prd_cd, prd_srno, srno_readable, action_desc, is_complete, is_complete_desc, srno, reg_dt)
    SELECT :req_reg_no, :dlrcd, :cust_no, :prd_cd, :prd_srno, :srno_readable, :action_desc, 'N', '',
        (SELECT COALESCE(MAX(srno), 1000) + 1 FROM requests), CURRENT_DATE FROM DUAL WHERE @status = 'DATA_ADDED';
SELECT @status A;
SELECT COUNT(*) REQ_REG, COUNT(CASE WHEN is_complete = 'Y' THEN 1 END) REQ_COM FROM requests WHERE dlrcd = :dlrcd;
