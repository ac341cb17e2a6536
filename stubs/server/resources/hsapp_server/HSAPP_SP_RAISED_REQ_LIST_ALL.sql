-- Stand-in for the company's SQL Server: HSAPP_SP_RAISED_REQ_LIST_ALL(:dlrcd, :dev_no), all the dealer's requests
SELECT 'START' A;
SELECT * FROM request_list WHERE DLRCD = :dlrcd ORDER BY SRNO;
