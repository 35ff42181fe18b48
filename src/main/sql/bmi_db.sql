-- Source of assets/databases/bmi_db.db (opened at version 1 through SQLiteAssetHelper).
-- BmiDatabase reads bmi_history_table by position: id, date (epoch ms), result.
DROP TABLE IF EXISTS android_metadata;
DROP TABLE IF EXISTS bmi_history_table;
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE bmi_history_table (bmi_id INTEGER PRIMARY KEY AUTOINCREMENT, date_saved INTEGER, bmi_result REAL);
PRAGMA user_version = 1;
