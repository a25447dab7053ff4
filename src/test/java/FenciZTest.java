/*
 * Runs FenciZ end to end against the database. The test empties both post tables, inserts two
 * posts, runs main, and then reads postEditTableFenci ordered by edit_number. It expects each post
 * to be copied unchanged except for its content, which becomes the bar-joined segmentation.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.Test;

public class FenciZTest {

	@Test
	public void copiesEachPostWithItsSegmentedContent() throws SQLException {
		JDBC db = new JDBC();
		assertTrue(db.connect());
		// Both tables are cleared first, so rows left by earlier runs cannot add to the two rows
		// checked below.
		assertTrue(db.normalAction("DELETE FROM postEditTable"));
		assertTrue(db.normalAction("DELETE FROM postEditTableFenci"));
		assertTrue(db.insert("postEditTable", "'张三','2026-12-01 10:00','1','客厅','客厅装修用什么颜色的瓷砖比较好'"));
		assertTrue(db.insert("postEditTable", "'李四','2026-12-02 11:30','2','厨房','厨房吊顶用石膏板'"));

		FenciZ.main(new String[0]);

		assertTrue(db.getData("postEditTableFenci ORDER BY edit_number"));
		assertRow(db.rs, "张三", "2026-12-01 10:00", "1", "客厅", "|客厅|装修|用|什么|颜色|的|瓷砖|比较|好");
		assertRow(db.rs, "李四", "2026-12-02 11:30", "2", "厨房", "|厨房|吊顶|用|石膏|板");
		assertFalse(db.rs.next());
	}

	/**
	 * Moves to the next row and compares its leading columns in order with the expected values;
	 * JDBC column indexes start at 1.
	 */
	private static void assertRow(ResultSet rs, String... expected) throws SQLException {
		assertTrue(rs.next());
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], rs.getString(i + 1));
		}
	}
}
