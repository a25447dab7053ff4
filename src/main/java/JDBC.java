/*
 * Holds one MySQL connection with one shared Statement. connect() must run first, and the query
 * and update methods then all use that statement. getData keeps its result in rs, which the next
 * query on the statement closes. Errors are printed and returned as false.
 */
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class JDBC {

	Statement stmt = null;
	Connection conn = null;
	ResultSet rs = null;
	
	public JDBC(){
		
	}
	
	public boolean connect() {
		
		try {
			Class.forName("com.mysql.jdbc.Driver").newInstance();
			conn = DriverManager.getConnection("jdbc:mysql://localhost/zhuangxiu_data?"
		              + "user=root&password=CHANGE_ME");
			stmt = conn.createStatement();
			// No SQL has run yet, so this sets rs to null; only getData gives it rows.
			rs = stmt.getResultSet();
		}
		catch (ClassNotFoundException ex) {
			System.out.println("No");
			return false;
		}
		catch (InstantiationException e) {
			e.printStackTrace();
			return false;
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			return false;
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		}
		
	    return true;
	}
	
	
	public boolean getData(String __selectWhat) {
		
		// Without a successful connect, stmt is null, so this returns false instead of throwing.
		if (stmt == null)
			return false;
		try {
			rs = stmt.executeQuery("Select * from " + __selectWhat);
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	public boolean createTableAnyway(String __tableName, String __MySQLCreateString) {
		try {
			// Dropping first lets the create string run even when a table of that name already
			// exists.
			stmt.executeUpdate("DROP TABLE IF EXISTS " + __tableName);
			stmt.executeUpdate(__MySQLCreateString);
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	public boolean createTable(String __MySQLCreateString) {
		try {
			stmt.executeUpdate(__MySQLCreateString);
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	public boolean insert(String __tableName, String __insertItem) {
		try {
			// __insertItem goes into the SQL as written, so it must already be a comma-separated
			// list of quoted SQL values.
			stmt.executeUpdate("INSERT INTO " + __tableName + " values(" + __insertItem + ")");
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	public boolean normalAction(String __doWhat) {
		try {
			stmt.executeUpdate(__doWhat);
			return true;
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	public void close() {
		try {
			// Closing the connection also closes its statement and result set.
			if (conn != null)
				conn.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
