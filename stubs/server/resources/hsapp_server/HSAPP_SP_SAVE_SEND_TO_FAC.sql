-- Stand-in for the company's SQL Server: HSAPP_SP_SAVE_SEND_TO_FAC(:req_reg_no, :cust_no, :dlrcd, :food, :prd_yes, :prd_cnt, :pay_yes)
-- records that the product goes to the factory and marks the request so
INSERT INTO factory_sends (req_reg_no, cust_no, dlrcd, food, prd_yes, prd_cnt, pay_yes)
    VALUES (:req_reg_no, :cust_no, :dlrcd, :food, :prd_yes, :prd_cnt, :pay_yes);
UPDATE requests SET is_complete = 'F', is_complete_desc = 'Sent to factory' WHERE req_reg_no = :req_reg_no;
SELECT 'Y' A;
SELECT COUNT(*) REQ_REG, COUNT(CASE WHEN is_complete = 'Y' THEN 1 END) REQ_COM FROM requests WHERE dlrcd = :dlrcd;
