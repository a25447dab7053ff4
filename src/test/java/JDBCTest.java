/*
 * Exercises the JDBC helper on a scratch table that every test starts without and that is dropped
 * afterwards. The tests check that createTable refuses an existing table while createTableAnyway
 * replaces it. They also check that rows written by insert and normalAction can be read back
 * through getData's result set, and that getData returns false for a missing table.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.SQLException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class JDBCTest {

	private static final String TABLE = "jdbcTestScratch";
	private static final String CREATE = "CREATE TABLE " + TABLE + " (name TEXT, amount INT)";
	private JDBC db;

	@Before
	public void connectWithoutScratchTable() {
		db = new JDBC();
		assertTrue(db.connect());
		// Dropping the table here also removes any copy left by an earlier run that stopped before
		// its cleanup.
		assertTrue(db.normalAction("DROP TABLE IF EXISTS " + TABLE));
	}

	@After
	public void dropScratchTable() {
		db.normalAction("DROP TABLE IF EXISTS " + TABLE);
	}

	@Test
	public void createTableRefusesAnExistingTableThatCreateTableAnywayReplaces() throws SQLException {
		assertTrue(db.createTable("CREATE TABLE " + TABLE + " (name TEXT)"));
		assertTrue(db.insert(TABLE, "'old'"));
		// The one-column table from the previous step still exists, so this create must report
		// failure.
		assertFalse(db.createTable(CREATE));

		assertTrue(db.createTableAnyway(TABLE, CREATE));
		assertTrue(db.getData(TABLE));
		// Two columns and no rows show the table was rebuilt from CREATE, which discards the old
		// one-column table and its row.
		assertEquals(2, db.rs.getMetaData().getColumnCount());
		assertFalse(db.rs.next());
	}

	@Test
	public void insertedAndUpdatedRowsAreReadBack() throws SQLException {
		assertTrue(db.createTable(CREATE));
		assertTrue(db.insert(TABLE, "'瓷砖', 3"));
		assertTrue(db.getData(TABLE));
		assertTrue(db.rs.next());
		assertEquals("瓷砖", db.rs.getString("name"));
		assertEquals(3, db.rs.getInt("amount"));

		// normalAction runs statements that return no rows, so the change is confirmed by calling
		// getData again.
		assertTrue(db.normalAction("UPDATE " + TABLE + " SET amount = 5 WHERE name = '瓷砖'"));
		assertTrue(db.getData(TABLE));
		assertTrue(db.rs.next());
		assertEquals(5, db.rs.getInt("amount"));
		assertFalse(db.rs.next());
	}

	@Test
	public void getDataOnAMissingTableReturnsFalse() {
		assertFalse(db.getData(TABLE));
	}
}
