/*
 * Exercises the connector-instance commands on a fresh in-memory database per test, seeded with
 * three connectors that get IDs 1, 2 and 3. Create and delete take the value object through
 * setProperty. The status flag and URL commands take it through setData and match rows by
 * connector name alone. List commands pick a finder before rows() executes them, and each write
 * test reads all connectors back in ID order to show that only the named rows changed.
 */
package com.ibm.frameworks.industrial.masa.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.frameworks.industrial.maa.vo.ConnectorInstanceVO;
import com.ibm.frameworks.industrial.masa.dao.connectorinstance.ConnectorInstanceCreateCommand;
import com.ibm.frameworks.industrial.masa.dao.connectorinstance.ConnectorInstanceDeleteCommand;
import com.ibm.frameworks.industrial.masa.dao.connectorinstance.ConnectorInstanceListCommand;
import com.ibm.frameworks.industrial.masa.dao.connectorinstance.ConnectorInstanceStatusFlagCommand;
import com.ibm.frameworks.industrial.masa.dao.connectorinstance.ConnectorInstanceUpdateURLCommand;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ConnectorInstanceCommandsTest extends MasadbTestBase {

	/**
	 * Runs after the base class opens the database. Sap and Maximo share type ERP, so the type
	 * finder has two matches.
	 */
	@BeforeEach
	void addThreeConnectors() throws Exception {
		// The apostrophe in the description checks that a single quote survives the insert.
		add("Sap", "SAP's plant", "ERP", "http://localhost:8001/sap", "SQL", "UTC", "HH:mm");
		add("Pi", "Historian", "HISTORIAN", "http://localhost:8002/pi", "PI", "CET", "hh:mm a");
		add("Maximo", "Assets", "ERP", "http://localhost:8003/maximo", "SQL", "EST", "HH:mm:ss");
	}

	private void add(String name, String description, String type, String url, String datasource, String zone, String format) throws Exception {
		ConnectorInstanceVO connector = new ConnectorInstanceVO();
		connector.setConnectorName(name);
		connector.setConnectorDescription(description);
		connector.setConnectorType(type);
		connector.setServiceEndpointURL(url);
		connector.setDatasourceType(datasource);
		connector.setTimeZone(zone);
		connector.setTimeFormat(format);
		ConnectorInstanceCreateCommand create = on(new ConnectorInstanceCreateCommand());
		create.setProperty(connector);
		create.execute();
	}

	private List<ConnectorInstanceVO> all() throws Exception {
		ConnectorInstanceListCommand list = on(new ConnectorInstanceListCommand());
		list.findAllKeys();
		return rows(list);
	}

	private static List<String> names(List<ConnectorInstanceVO> connectors) {
		return connectors.stream().map(ConnectorInstanceVO::getConnectorName).collect(Collectors.toList());
	}

	/**
	 * Only the name is set, since the name-keyed commands need nothing else to find their rows.
	 */
	private static ConnectorInstanceVO named(String name) {
		ConnectorInstanceVO connector = new ConnectorInstanceVO();
		connector.setConnectorName(name);
		return connector;
	}

	/**
	 * The available value is text, and the tests use "1" as the set state.
	 */
	private void setAvailable(String name, String available) throws Exception {
		ConnectorInstanceVO connector = named(name);
		connector.setAvailable(available);
		ConnectorInstanceStatusFlagCommand flag = on(new ConnectorInstanceStatusFlagCommand());
		flag.setData(connector);
		flag.execute();
	}

	@Test
	void createdConnectorsListInConnectorIDOrder() throws Exception {
		List<String> listed = all().stream().map(c -> c.getConnectorID() + "|" + c.getConnectorName() + "|" + c.getConnectorDescription() + "|"
				+ c.getConnectorType() + "|" + c.getServiceEndpointURL() + "|" + c.getAvailable() + "|" + c.getDatasourceType() + "|"
				+ c.getTimeZone() + "|" + c.getTimeFormat()).collect(Collectors.toList());

		// add never sets available, so every connector lists it as null.
		assertEquals(List.of("1|Sap|SAP's plant|ERP|http://localhost:8001/sap|null|SQL|UTC|HH:mm",
				"2|Pi|Historian|HISTORIAN|http://localhost:8002/pi|null|PI|CET|hh:mm a",
				"3|Maximo|Assets|ERP|http://localhost:8003/maximo|null|SQL|EST|HH:mm:ss"), listed);
	}

	@Test
	void findersPickOnlyTheirConnectors() throws Exception {
		// Two of the three connectors are marked available, so the available finder must return
		// both and skip Pi.
		setAvailable("Sap", "1");
		setAvailable("Maximo", "1");
		ConnectorInstanceListCommand byID = on(new ConnectorInstanceListCommand());
		// The ID is passed as text.
		byID.findAllKeysByConnectorID("2");
		ConnectorInstanceListCommand byName = on(new ConnectorInstanceListCommand());
		byName.findAllKeysByConnectorName("Maximo");
		ConnectorInstanceListCommand byType = on(new ConnectorInstanceListCommand());
		byType.findAllKeysByConnectorType("ERP");
		ConnectorInstanceListCommand byAvailable = on(new ConnectorInstanceListCommand());
		byAvailable.findAllKeysByAvailable("1");

		assertEquals(List.of("Pi"), names(rows(byID)));
		assertEquals(List.of("Maximo"), names(rows(byName)));
		// Maximo comes before Sap here but after Sap for the available finder, so each finder's
		// result order is part of the assertion.
		assertEquals(List.of("Maximo", "Sap"), names(rows(byType)));
		assertEquals(List.of("Sap", "Maximo"), names(rows(byAvailable)));
	}

	@Test
	void statusFlagSetsAvailableForThatName() throws Exception {
		setAvailable("Pi", "1");

		// String.valueOf turns a null available value into "null", so the whole list can be
		// compared in one step.
		assertEquals(List.of("null", "1", "null"), all().stream().map(c -> String.valueOf(c.getAvailable())).collect(Collectors.toList()));
	}

	@Test
	void updateURLSetsTheEndpointForThatName() throws Exception {
		ConnectorInstanceVO connector = named("Pi");
		connector.setServiceEndpointURL("http://localhost:9000/pi");
		ConnectorInstanceUpdateURLCommand update = on(new ConnectorInstanceUpdateURLCommand());
		update.setData(connector);
		update.execute();

		assertEquals(List.of("http://localhost:8001/sap", "http://localhost:9000/pi", "http://localhost:8003/maximo"),
				all().stream().map(ConnectorInstanceVO::getServiceEndpointURL).collect(Collectors.toList()));
	}

	@Test
	void deleteRemovesEveryConnectorOfThatName() throws Exception {
		// A second connector with an existing name is accepted, giving two Sap rows.
		add("Sap", "Second SAP", "ERP", "http://localhost:8004/sap", "SQL", "UTC", "HH:mm");
		ConnectorInstanceDeleteCommand delete = on(new ConnectorInstanceDeleteCommand());
		delete.setProperty(named("Sap"));
		delete.execute();

		// Both Sap rows are gone, so the delete matches every row of that name.
		assertEquals(List.of("Pi", "Maximo"), names(all()));
	}
}
