-- Stand-in for the company's SQL Server: HSAPP_SP_FINAL_SAVE_COM(:req_reg_no, :cust_no, :dev_no, :prdcd, :qty, :org_rate, :price)
-- stores one replaced part of a request
MERGE INTO request_parts (req_reg_no, prdcd, cust_no, dev_no, qty, org_rate, price) KEY (req_reg_no, prdcd)
    VALUES (:req_reg_no, :prdcd, :cust_no, :dev_no, :qty, :org_rate, :price);
SELECT 'Y' A;
