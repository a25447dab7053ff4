import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class FenciZ {

	/*
	 * 生成原始的分词表
	 */

	public static void main(String[] args) {
		JDBC postEditOld = new JDBC();
		// Inserts go through a second connection so the open result set on the first is not closed
		// by them.
		JDBC postEditNew = new JDBC();
		Dealdata myAnsj = new Dealdata();

		if (postEditOld.connect())
			System.out.println("OK");
		if (postEditNew.connect())
			System.out.println("OK");
		// Replace this variable to get any data you want.
		postEditOld.getData("postEditTable");
		ResultSet rs = postEditOld.rs;
		String ans = null;
		// getData leaves rs null when the query fails, and a failed connect leaves conn null, so
		// this stops before reading rows.
		if (rs == null || postEditNew.conn == null) {
			System.out.println("null");
			postEditOld.close();
			postEditNew.close();
			return;
		}
		try {
			while (rs.next()) {
				System.out.println("0");
				String toDeal = rs.getString("post_content");
				ans = myAnsj.dealWithString(toDeal);
				System.out.println(ans);
				// This variable needs to be changed, too.
				insert(postEditNew,
						"postEditTableFenci",
						rs.getString("post_author"),
						rs.getString("post_time"),
						rs.getString("edit_number"),
						rs.getString("post_title"),
						ans);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			postEditOld.close();
			postEditNew.close();
		}

	}

	// Inserts one row of string values into the given table using bound parameters.
	private static boolean insert(JDBC db, String tableName, String... values) {
		StringBuilder placeholders = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			placeholders.append(i == 0 ? "?" : ",?");
		}
		// Table name is concatenated, only the values are bound; placeholder count always equals
		// values.length.
		try (PreparedStatement ps = db.conn.prepareStatement(
				"INSERT INTO " + tableName + " values(" + placeholders + ")")) {
			for (int i = 0; i < values.length; i++) {
				// String.valueOf turns a null column into the text "null" rather than SQL NULL.
				ps.setString(i + 1, String.valueOf(values[i]));
			}
			ps.executeUpdate();
		} catch (SQLException e) {
			// Errors are printed and reported as false; main ignores the result, so a failed row
			// is skipped.
			e.printStackTrace();
			return false;
		}
		return true;
	}

}
