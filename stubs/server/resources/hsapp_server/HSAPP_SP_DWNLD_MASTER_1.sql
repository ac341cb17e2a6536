-- Stand-in for the company's SQL Server: HSAPP_SP_DWNLD_MASTER_1(:dlrcd), the dealer's masters again
UPDATE dealers SET dwnld_at = CURRENT_TIMESTAMP WHERE dlrcd = :dlrcd;
SELECT dlrcd DLRCD, dwnld_at DWNLD_AT FROM dealers WHERE dlrcd = :dlrcd;
SELECT 'START' A;
EXEC HSAPP_MASTERS;
