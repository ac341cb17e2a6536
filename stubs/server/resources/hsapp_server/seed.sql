-- Stand-in for the company's SQL Server: its small seed data. Sign in with dealer code DL10001.
INSERT INTO dealers (dlrcd, dlr_name, twn_name, reln_shrt, reln, sec_reln) VALUES
    ('DL10001', 'Shree Home Appliances', 'Pune', 'AD', 'Authorised Dealer', ''),
    ('DL10002', 'Metro Kitchen Store', 'Nashik', 'SD', 'Sub Dealer', 'DL10001');
INSERT INTO models (sgn, sub_group_name, sub_grp_cd) VALUES
    ('PC', 'PRESSURE COOKER', 'A1'), ('CW', 'NS COOKWARE', 'A2'), ('KT', 'KETTLE', 'A3');
INSERT INTO products (sl_no, group_cd, sub_group_code, prdcd, prd_name) VALUES
    (1, 'G', 'PC', 'PC30', 'Pressure Cooker 3 L'), (2, 'G', 'PC', 'PC50', 'Pressure Cooker 5 L'),
    (3, 'P', 'PC', 'PCGK', 'Gasket Pack'), (4, 'G', 'CW', 'NT26', 'Non-stick Tava 26 cm'),
    (5, 'G', 'CW', 'NF22', 'Non-stick Frying Pan 22 cm'), (6, 'G', 'KT', 'KT15', 'Kettle 1.5 L');
INSERT INTO parts (brand_id, brand_name, size_id, capacity, product_cd, size_desc, size_sort, prdcd, prod_desc, org_rate, final_sort) VALUES
    ('1', 'STANDARD', '30', '3 L', 'PC30', '3 Litre', 1, 'GK30', 'Gasket 3 L', 120, 101),
    ('1', 'STANDARD', '30', '3 L', 'PC30', '3 Litre', 1, 'SV01', 'Safety Valve', 60, 102),
    ('1', 'STANDARD', '30', '3 L', 'PC30', '3 Litre', 1, 'WT01', 'Whistle', 45, 103),
    ('1', 'STANDARD', '30', '3 L', 'PC30', '3 Litre', 1, 'HB30', 'Body Handle 3 L', 150, 104),
    ('1', 'STANDARD', '30', '3 L', 'PC30', '3 Litre', 1, 'HL30', 'Lid Handle 3 L', 110, 105),
    ('1', 'STANDARD', '30', '3 L', 'PC30', '3 Litre', 1, 'PL30', 'Pressure Plate 3 L', 90, 106),
    ('1', 'STANDARD', '50', '5 L', 'PC50', '5 Litre', 2, 'GK50', 'Gasket 5 L', 140, 107),
    ('1', 'STANDARD', '50', '5 L', 'PC50', '5 Litre', 2, 'SV01', 'Safety Valve', 60, 102),
    ('1', 'STANDARD', '50', '5 L', 'PC50', '5 Litre', 2, 'WT01', 'Whistle', 45, 103),
    ('1', 'STANDARD', '50', '5 L', 'PC50', '5 Litre', 2, 'HB50', 'Body Handle 5 L', 170, 108),
    ('1', 'STANDARD', '50', '5 L', 'PC50', '5 Litre', 2, 'HL50', 'Lid Handle 5 L', 130, 109),
    ('1', 'STANDARD', '26', '26 cm', 'NT26', '26 cm', 3, 'NH26', 'Tava Handle', 95, 110),
    ('1', 'STANDARD', '26', '26 cm', 'NT26', '26 cm', 3, 'NR26', 'Handle Rivet Set', 40, 111),
    ('1', 'STANDARD', '22', '22 cm', 'NF22', '22 cm', 4, 'NH22', 'Pan Handle', 85, 112),
    ('1', 'STANDARD', '50', '5 L', 'PC50', '5 Litre', 2, 'PL50', 'Pressure Plate 5 L', 100, 113),
    ('1', 'STANDARD', '50', '5 L', 'PC50', '5 Litre', 2, 'VW50', 'Vent Weight 5 L', 55, 114),
    ('1', 'STANDARD', '26', '26 cm', 'NT26', '26 cm', 3, 'NC26', 'Coating Repair 26 cm', 250, 115),
    ('1', 'STANDARD', '22', '22 cm', 'NF22', '22 cm', 4, 'NR22', 'Handle Rivet Set 22 cm', 35, 116),
    ('1', 'STANDARD', '22', '22 cm', 'NF22', '22 cm', 4, 'NC22', 'Coating Repair 22 cm', 220, 117),
    ('1', 'STANDARD', '30', '3 L', 'PC30', '3 Litre', 1, 'SC01', 'Safety Cap', 25, 118),
    ('1', 'STANDARD', '30', '3 L', 'PC30', '3 Litre', 1, 'GB01', 'Gasket Band', 30, 119),
    ('1', 'STANDARD', '30', '3 L', 'PC30', '3 Litre', 1, 'KN01', 'Lid Knob', 35, 120);
INSERT INTO actions (slno, sub_group_name, sub_grp_cd, action_name) VALUES
    (1, 'PRESSURE COOKER', 'A1', 'Gasket replaced'), (2, 'PRESSURE COOKER', 'A1', 'Safety valve replaced'),
    (3, 'PRESSURE COOKER', 'A1', 'Whistle replaced'), (4, 'PRESSURE COOKER', 'A1', 'Handle tightened'),
    (5, 'PRESSURE COOKER', 'A1', 'Other'), (6, 'NS COOKWARE', 'A2', 'Handle replaced'),
    (7, 'NS COOKWARE', 'A2', 'Coating checked'), (8, 'NS COOKWARE', 'A2', 'Other'),
    (9, 'KETTLE', 'A3', 'Element checked'), (10, 'KETTLE', 'A3', 'Other');
INSERT INTO customers (cust_no, cust_name, cust_addr, cust_mail, dlrcd) VALUES
    ('9876500001', 'Asha Kulkarni', 'Kothrud, Pune', 'asha@example.com', 'DL10001'),
    ('9876500002', 'Ravi Menon', 'Baner, Pune', '', 'DL10001'),
    ('9876500003', 'Imran Shaikh', 'College Road, Nashik', '', 'DL10002');
INSERT INTO requests (req_reg_no, dlrcd, cust_no, prd_cd, prd_srno, srno_readable, action_desc, is_complete, is_complete_desc, srno, reg_dt) VALUES
    ('SEED_2026_11_02_10_15_00', 'DL10001', '9876500001', 'PC30', 'S3001', 'Y', 'Whistle replaced', 'N', '', 1001, DATE '2026-11-02'),
    ('SEED_2026_11_05_11_40_00', 'DL10001', '9876500002', 'NT26', '', 'N', 'Handle replaced', 'Y', 'Completed', 1002, DATE '2026-11-05');
