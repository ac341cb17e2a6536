-- Stand-in for the company's SQL Server: HSAPP_MASTERS(:dlrcd), the masters that sign-in and download hand on
-- models, products, parts, actions, download time, summary, the dealer's customers
SELECT sgn SGN, sub_group_name SUB_GROUP_NAME, sub_grp_cd SUB_GRP_CD FROM models ORDER BY sgn;
SELECT sl_no SL_NO, group_cd GROUP_CD, sub_group_code SUB_GROUP_CODE, prdcd PRDCD, prd_name PRD_NAME FROM products ORDER BY sl_no;
SELECT brand_id, brand_name, size_id, capacity, product_cd, size_desc, size_sort, prdcd, prod_desc, org_rate, final_sort
    FROM parts ORDER BY final_sort;
SELECT slno SLNO, sub_group_name SUB_GROUP_NAME, sub_grp_cd SUB_GRP_CD, action_name ACTION_NAME FROM actions ORDER BY slno;
SELECT FORMATDATETIME(CURRENT_TIMESTAMP, 'yyyy-MM-dd HH:mm:ss') TIME_LOAD, FORMATDATETIME(CURRENT_TIMESTAMP, 'dd-MM-yyyy HH:mm') TIME_TO_SHOW;
SELECT COUNT(*) REQ_REG, COUNT(CASE WHEN is_complete = 'Y' THEN 1 END) REQ_COM, AVG(rating) AVG_RATING
    FROM requests WHERE dlrcd = :dlrcd;
SELECT cust_no CUST_NO, cust_name CUST_NAME, cust_addr CUST_ADDR, cust_mail CUST_MAIL, 'Y' IS_UPLOADED
    FROM customers WHERE dlrcd = :dlrcd ORDER BY cust_no;
