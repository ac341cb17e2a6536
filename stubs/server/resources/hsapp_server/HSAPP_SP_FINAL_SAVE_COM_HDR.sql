-- Stand-in for the company's SQL Server: HSAPP_SP_FINAL_SAVE_COM_HDR(:req_reg_no, :cust_no, :no_of_rows)
-- completes the request when it holds all its part rows ('Y'), else 'N'
SET @done = EXISTS (SELECT 1 FROM requests WHERE req_reg_no = :req_reg_no)
    AND (SELECT COUNT(*) FROM request_parts WHERE req_reg_no = :req_reg_no) = CAST(:no_of_rows AS INT);
UPDATE requests SET is_complete = 'Y', is_complete_desc = 'Completed' WHERE req_reg_no = :req_reg_no AND @done;
SELECT CASE WHEN @done THEN 'Y' ELSE 'N' END A;
SELECT COUNT(*) REQ_REG, COUNT(CASE WHEN is_complete = 'Y' THEN 1 END) REQ_COM FROM requests
    WHERE dlrcd = (SELECT dlrcd FROM requests WHERE req_reg_no = :req_reg_no);
