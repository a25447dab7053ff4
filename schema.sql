-- Database and tables that FenciZ reads and writes; safe to load again (keeps data).
CREATE DATABASE IF NOT EXISTS zhuangxiu_data CHARACTER SET utf8mb4;
USE zhuangxiu_data;

CREATE TABLE IF NOT EXISTS postEditTable (
	post_author TEXT,
	post_time TEXT,
	edit_number TEXT,
	post_title TEXT,
	post_content TEXT
);

-- Columns in the order FenciZ.insert writes them.
CREATE TABLE IF NOT EXISTS postEditTableFenci (
	post_author TEXT,
	post_time TEXT,
	edit_number TEXT,
	post_title TEXT,
	post_fenci TEXT
);
