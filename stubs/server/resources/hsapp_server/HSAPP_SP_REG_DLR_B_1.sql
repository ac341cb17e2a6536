-- Stand-in for the company's SQL Server: HSAPP_SP_REG_DLR_B_1(:dlrcd, :mac)
-- signs a device in: a known dealer gets 'GOT', its device (a new DEV_NO for a new MAC) fresh codes, then the masters
SELECT CASE WHEN EXISTS (SELECT 1 FROM dealers WHERE dlrcd = :dlrcd) THEN 'GOT' ELSE 'NOT' END A;
INSERT INTO devices (dev_no, mac_add, dlrcd)
    SELECT 'HSD' || LPAD(CAST(NEXT VALUE FOR dev_seq AS VARCHAR), 4, '0'), :mac, :dlrcd FROM dealers
    WHERE dlrcd = :dlrcd AND NOT EXISTS (SELECT 1 FROM devices WHERE mac_add = :mac);
UPDATE devices SET dlrcd = :dlrcd, reg_code = CAST(1000 + FLOOR(RAND() * 9000) AS INT),
    cod = CAST(1000 + FLOOR(RAND() * 9000) AS INT)
    WHERE mac_add = :mac AND EXISTS (SELECT 1 FROM dealers WHERE dlrcd = :dlrcd);
SELECT reg_code REG_CODE FROM devices WHERE mac_add = :mac;
SELECT dev_no DEV_NO FROM devices WHERE mac_add = :mac;
SELECT cod COD FROM devices WHERE mac_add = :mac;
SELECT COUNT(*) REQ_REG, COUNT(CASE WHEN is_complete = 'Y' THEN 1 END) REQ_COM FROM requests WHERE dlrcd = :dlrcd;
SELECT dlrcd DLRCD, dlr_name DLR_NAME, twn_name TWN_NAME, reln_shrt RELN_SHRT, reln RELN, sec_reln SEC_RELN
    FROM dealers WHERE dlrcd = :dlrcd;
SELECT 'START' A;
EXEC HSAPP_MASTERS;
