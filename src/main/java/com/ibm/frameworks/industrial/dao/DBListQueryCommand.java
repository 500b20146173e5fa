package com.ibm.frameworks.industrial.dao;

import com.ibm.exception.CommandException;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

/**
 * The base of the commands that read rows: the statement, with the WHERE and ORDER BY clauses
 * that a finder sets, is run and each row is handed to extractRow.
 */
public abstract class DBListQueryCommand extends DBCommand {

	/**
	 * The rows of the query, on the row that extractRow reads.
	 */
	protected ResultSet resultSet = null;

	private int cursorType = ResultSet.TYPE_FORWARD_ONLY;
	private String whereClause = null;
	private String orderClause = null;
	private BindWhereParameters bindWhere = null;

	/**
	 * @param cursorType a ResultSet type, such as ResultSet.TYPE_FORWARD_ONLY
	 */
	public void setCursorType(int cursorType) {
		this.cursorType = cursorType;
	}

	/**
	 * @param whereClause the WHERE clause put after the statement
	 */
	public void setWhereClause(String whereClause) {
		this.whereClause = whereClause;
	}

	/**
	 * @param orderClause the ORDER BY clause put after the WHERE clause
	 */
	public void setOrderClause(String orderClause) {
		this.orderClause = orderClause;
	}

	/**
	 * @param bindWhere what binds the ? marks of the WHERE clause
	 */
	public void setBindWhere(BindWhereParameters bindWhere) {
		this.bindWhere = bindWhere;
	}

	/**
	 * Makes the collection that the rows go into.
	 * @exception com.ibm.exception.CommandException
	 */
	public abstract void initTarget() throws CommandException;

	/**
	 * Reads the current row of resultSet into the collection.
	 * @param rs java.sql.ResultSet
	 * @exception com.ibm.exception.CommandException, java.sql.SQLException
	 */
	public abstract void extractRow(ResultSet rs) throws CommandException, SQLException;

	/**
	 * @return the rows that the command read
	 * @exception com.ibm.exception.CommandException
	 */
	public abstract Collection getResultAsCollection() throws CommandException;

	/**
	 * Runs the query and reads its rows, closing what it opened on every path.
	 * @exception com.ibm.exception.CommandException
	 */
	public void execute() throws CommandException {
		String sql = statementString;
		if (whereClause != null)
			sql += whereClause;
		if (orderClause != null)
			sql += orderClause;

		CallableStatement preparedStatement = null;
		try {
			preparedStatement = connection.prepareCall(sql, cursorType, ResultSet.CONCUR_READ_ONLY);
			if (bindWhere != null)
				bindWhere.setWhereParameters(preparedStatement);
			resultSet = preparedStatement.executeQuery();
			initTarget();
			while (resultSet.next())
				extractRow(resultSet);
		} catch (SQLException se) {
			throw toCommandException(se, sql);
		} finally {
			try {
				if (resultSet != null)
					resultSet.close();
				if (preparedStatement != null)
					preparedStatement.close();
			} catch (SQLException e) {
			}
		}
	}
}
