/*
 * Exercises the adapter-instance commands against a fresh in-memory database per test, seeded with
 * two adapters that get IDs 1 and 2. Each command receives the test's connection through on(),
 * takes a value object through setProperty or setData, and runs with execute. Results are read
 * back with a list command whose finder is chosen before rows() executes it. Each write is checked
 * by listing all adapters and comparing the changed row with the one that must stay untouched, so
 * a statement that hits every row fails the test.
 */
package com.ibm.frameworks.industrial.masa.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.exception.CommandExtendException;
import com.ibm.frameworks.industrial.maa.vo.AdapterInstanceVO;
import com.ibm.frameworks.industrial.masa.dao.adapterinstance.AdapterInstanceCreateCommand;
import com.ibm.frameworks.industrial.masa.dao.adapterinstance.AdapterInstanceDeleteCommand;
import com.ibm.frameworks.industrial.masa.dao.adapterinstance.AdapterInstanceListCommand;
import com.ibm.frameworks.industrial.masa.dao.adapterinstance.AdapterInstanceUpdateCommand;
import com.ibm.frameworks.industrial.masa.dao.adapterinstance.AdapterStatusUpdateCommand;
import com.ibm.frameworks.industrial.masa.dao.adapterinstance.AssociateConnectorCommand;
import com.ibm.frameworks.industrial.masa.dao.adapterinstance.UpdateUniqueIDCommand;

import java.sql.Statement;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AdapterInstanceCommandsTest extends MasadbTestBase {

	/**
	 * JUnit runs the base class's openDatabase before this method, so the adapters go into the new
	 * database. Creation order gives Pump adapter ID 1 and Valve adapter ID 2, which the later
	 * tests rely on.
	 */
	@BeforeEach
	void addTwoAdapters() throws Exception {
		// The apostrophe in the description checks that creation keeps a single quote in text
		// intact.
		add("Pump adapter", "Adapter's pumps", "ISA95", "PUMP.Q", "Historian");
		// A null connector is stored and read back as null, which shows as "null" in the listing
		// test.
		add("Valve adapter", "Valves", "B2MML", "VALVE.Q", null);
	}

	private void add(String name, String description, String type, String queue, String connector) throws Exception {
		AdapterInstanceVO adapter = new AdapterInstanceVO();
		adapter.setAdapterName(name);
		adapter.setAdapterDescription(description);
		adapter.setAdapterType(type);
		adapter.setQueueName(queue);
		adapter.setConnectorName(connector);
		AdapterInstanceCreateCommand create = on(new AdapterInstanceCreateCommand());
		create.setProperty(adapter);
		create.execute();
	}

	private List<AdapterInstanceVO> all() throws Exception {
		AdapterInstanceListCommand list = on(new AdapterInstanceListCommand());
		list.findAllKeys();
		return rows(list);
	}

	private static AdapterInstanceVO withID(int adapterID) {
		AdapterInstanceVO adapter = new AdapterInstanceVO();
		adapter.setAdapterID(adapterID);
		return adapter;
	}

	/**
	 * The leading empty string makes the + chain string concatenation, since booleans alone cannot
	 * be added. The five flags come in a fixed order, so all unset gives
	 * "falsefalsefalsefalsefalse".
	 */
	private static String flags(AdapterInstanceVO a) {
		return "" + a.getImportFileStatus() + a.getImportModelStatus() + a.getBulkLoadStatus() + a.getAutoMapStatus() + a.getReinitializeCacheStatus();
	}

	private static List<Integer> ids(List<AdapterInstanceVO> adapters) {
		return adapters.stream().map(AdapterInstanceVO::getAdapterID).collect(Collectors.toList());
	}

	@Test
	void createdAdaptersListInAdapterIDOrder() throws Exception {
		List<String> listed = all().stream().map(a -> a.getAdapterID() + "|" + a.getUniqueID() + "|" + a.getAdapterName() + "|"
				+ a.getAdapterDescription() + "|" + a.getAdapterType() + "|" + a.getQueueName() + "|" + a.getConnectorName() + "|"
				+ a.getTrimmedPathName() + "|" + flags(a)).collect(Collectors.toList());

		// add never sets the unique ID or the trimmed path, so both list as null, and every status
		// flag starts false.
		assertEquals(List.of("1|null|Pump adapter|Adapter's pumps|ISA95|PUMP.Q|Historian|null|falsefalsefalsefalsefalse",
				"2|null|Valve adapter|Valves|B2MML|VALVE.Q|null|null|falsefalsefalsefalsefalse"), listed);
	}

	@Test
	void createWithoutValueObjectFails() {
		// No value object was set, so execute must fail with CommandExtendException rather than
		// insert an empty row.
		assertThrows(CommandExtendException.class, on(new AdapterInstanceCreateCommand())::execute);
	}

	@Test
	void findersPickOnlyTheirAdapters() throws Exception {
		AdapterInstanceVO adapter = withID(2);
		adapter.setUniqueID("GUID-2");
		UpdateUniqueIDCommand update = on(new UpdateUniqueIDCommand());
		update.setData(adapter);
		update.execute();
		// Reuses the name of adapter 1 so the name finder has two matches; this new adapter takes
		// ID 3.
		add("Pump adapter", "Second pump adapter", "ISA95", "PUMP2.Q", null);

		AdapterInstanceListCommand byID = on(new AdapterInstanceListCommand());
		// The finder takes the ID as text.
		byID.findAllKeysByAdapterID("2");
		AdapterInstanceListCommand byGUID = on(new AdapterInstanceListCommand());
		byGUID.findAllKeysByGUID("GUID-2");
		AdapterInstanceListCommand byName = on(new AdapterInstanceListCommand());
		byName.findAllKeysByAdapterName("Pump adapter");

		assertEquals(List.of(2), ids(rows(byID)));
		List<AdapterInstanceVO> found = rows(byGUID);
		assertEquals(List.of(2), ids(found));
		assertEquals("GUID-2", found.get(0).getUniqueID());
		// The IDs are sorted because the test fixes which adapters the name finder returns, not
		// their order.
		assertEquals(List.of(1, 3), ids(rows(byName)).stream().sorted().collect(Collectors.toList()));
	}

	@Test
	void updateSetsTheTrimmedPathNameOfOneAdapter() throws Exception {
		AdapterInstanceVO adapter = withID(2);
		adapter.setTrimmedPathName("Plant/Area'1");
		AdapterInstanceUpdateCommand update = on(new AdapterInstanceUpdateCommand());
		update.setData(adapter);
		update.execute();

		List<AdapterInstanceVO> adapters = all();
		// The list is in ID order, so index 0 is adapter 1, which must keep its null path.
		assertEquals(null, adapters.get(0).getTrimmedPathName());
		assertEquals("Plant/Area'1", adapters.get(1).getTrimmedPathName());
	}

	@Test
	void statusFlagsAreTrueOnlyWhereTheColumnHoldsOne() throws Exception {
		// Adapter 1 gets true, false, true, false, true and adapter 2 the opposite, so a flag
		// written to the wrong column or row shows up in the string.
		for (int adapterID = 1; adapterID <= 2; adapterID++) {
			boolean first = adapterID == 1;
			AdapterInstanceVO adapter = withID(adapterID);
			adapter.setImportFileStatus(first);
			adapter.setImportModelStatus(!first);
			adapter.setBulkLoadStatus(first);
			adapter.setAutoMapStatus(!first);
			adapter.setReinitializeCacheStatus(first);
			AdapterStatusUpdateCommand update = on(new AdapterStatusUpdateCommand());
			update.setData(adapter);
			update.execute();
		}

		assertEquals(List.of("truefalsetruefalsetrue", "falsetruefalsetruefalse"), all().stream().map(a -> flags(a)).collect(Collectors.toList()));

		try (Statement s = connection.createStatement()) {
			// With no WHERE clause, both rows get column values other than one, including a
			// negative and two-digit numbers, and every flag must then read false.
			s.executeUpdate("UPDATE MASADB.ADAPTER_INSTANCE SET IMPORT_FILE_STATUS = 2, IMPORT_MODEL_STATUS = -1, BULK_LOAD_STATUS = 11,"
					+ " AUTO_MAP_STATUS = 10, REINITIALIZE_CACHE_STATUS = 2");
		}
		assertEquals(List.of("falsefalsefalsefalsefalse", "falsefalsefalsefalsefalse"), all().stream().map(a -> flags(a)).collect(Collectors.toList()));
	}

	@Test
	void associateConnectorSetsTheConnectorNameOfOneAdapter() throws Exception {
		AdapterInstanceVO adapter = withID(2);
		adapter.setConnectorName("OPC connector");
		AssociateConnectorCommand associate = on(new AssociateConnectorCommand());
		associate.setData(adapter);
		associate.execute();

		List<AdapterInstanceVO> adapters = all();
		// Adapter 1 keeps the connector it was created with.
		assertEquals("Historian", adapters.get(0).getConnectorName());
		assertEquals("OPC connector", adapters.get(1).getConnectorName());
	}

	@Test
	void deleteRemovesOnlyThatAdapter() throws Exception {
		AdapterInstanceDeleteCommand delete = on(new AdapterInstanceDeleteCommand());
		delete.setProperty(withID(1));
		delete.execute();

		// Only ID 2 remains, so the delete matched by ID alone.
		assertEquals(List.of(2), ids(all()));
	}
}
