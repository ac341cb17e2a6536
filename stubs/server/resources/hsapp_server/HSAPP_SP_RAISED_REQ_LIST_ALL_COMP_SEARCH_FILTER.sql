-- Stand-in for the company's SQL Server: HSAPP_SP_RAISED_REQ_LIST_ALL_COMP_SEARCH_FILTER(:dlrcd, :dev_no, :text, :from_dt, :to_dt, :mode)
-- the completed requests whose number, customer or product holds the text (SEARCH), or registered between the dates (FILTER)
SELECT 'START' A;
SELECT * FROM request_list WHERE DLRCD = :dlrcd AND IS_COMPLETE = 'Y' AND (
    :mode = 'SEARCH' AND (CAST(SRNO AS VARCHAR) LIKE '%' || :text || '%' OR CUST_NO LIKE '%' || :text || '%'
        OR UPPER(CUST_NAME) LIKE '%' || UPPER(:text) || '%' OR UPPER(PRD_CD) LIKE '%' || UPPER(:text) || '%')
    OR :mode = 'FILTER' AND REG_DT BETWEEN CAST(:from_dt AS DATE) AND CAST(:to_dt AS DATE))
    ORDER BY SRNO;
