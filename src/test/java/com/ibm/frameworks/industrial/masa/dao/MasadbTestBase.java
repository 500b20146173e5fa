package com.ibm.frameworks.industrial.masa.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.exception.CommandException;
import com.ibm.exception.CommandExtendException;
import com.ibm.frameworks.industrial.dao.DBCommand;
import com.ibm.frameworks.industrial.dao.DBListQueryCommand;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.function.Executable;

/**
 * Opens a new H2 database in DB2 mode for each test, with the MASADB schema and the stand-in for
 * DB2's catalog view, and runs commands on it as a caller does.
 */
abstract class MasadbTestBase {

	private static final AtomicInteger databases = new AtomicInteger();

	protected Connection connection;

	@BeforeEach
	void openDatabase() throws SQLException {
		connection = DriverManager.getConnection("jdbc:h2:mem:test" + databases.incrementAndGet()
				+ ";MODE=DB2;INIT=RUNSCRIPT FROM 'classpath:masadb.sql'\\;RUNSCRIPT FROM 'stubs/syscat.sql'");
	}

	@AfterEach
	void closeDatabase() throws SQLException {
		connection.close();
	}

	/** Hands the command the test's connection. */
	protected <C extends DBCommand> C on(C command) {
		command.setConnection(connection);
		return command;
	}

	/** Runs a list command and returns its rows. */
	@SuppressWarnings("unchecked")
	protected static <T> List<T> rows(DBListQueryCommand command) throws CommandException {
		command.execute();
		return new ArrayList<T>(command.getResultAsCollection());
	}

	/** Runs a per-adapter Create command on the test's connection. */
	protected void create(DBCommand command) throws CommandException {
		on(command).updateStatement();
		command.execute();
	}

	/** Asserts that the command fails with the given code, the statement and the SQLException kept on it. */
	protected static CommandExtendException assertFails(String errorCode, String statementPart, Executable command) {
		CommandExtendException e = assertThrows(CommandExtendException.class, command);
		assertEquals(errorCode, e.getErrorCode());
		assertTrue(e.getMessage().contains(statementPart), e.getMessage());
		assertInstanceOf(SQLException.class, e.getCause());
		return e;
	}

	/** The test's connection, whose statements all fail with the given error when they run. */
	protected Connection failingWith(SQLException error) {
		ClassLoader loader = getClass().getClassLoader();
		Connection real = connection;
		return (Connection) Proxy.newProxyInstance(loader, new Class<?>[] { Connection.class }, (proxy, method, args) -> {
			Object result = invoke(method, real, args);
			if (!(result instanceof Statement))
				return result;
			Class<?> type = result instanceof CallableStatement ? CallableStatement.class : Statement.class;
			return Proxy.newProxyInstance(loader, new Class<?>[] { type }, (statement, call, callArgs) -> {
				if (call.getName().startsWith("execute"))
					throw error;
				return invoke(call, result, callArgs);
			});
		});
	}

	private static Object invoke(java.lang.reflect.Method method, Object target, Object[] args) throws Throwable {
		try {
			return method.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}
}
