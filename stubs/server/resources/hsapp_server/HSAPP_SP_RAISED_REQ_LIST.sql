-- Stand-in for the company's SQL Server: HSAPP_SP_RAISED_REQ_LIST(:dlrcd, :dev_no), the dealer's open requests
SELECT 'START' A;
SELECT * FROM request_list WHERE DLRCD = :dlrcd AND IS_COMPLETE <> 'Y' ORDER BY SRNO;
