/*
 * Runs the same create, update and list cycle for each family of per-adapter tables, all with the
 * suffix "5", so table names look like CLASS_METADATA_5. Each test builds the create command
 * without a connection and passes it to createTwice, which connects it, builds its statement, runs
 * it and checks both failure codes. Rows go in through an update command given the same suffix,
 * then a list value object via updateStatement, then execute. A list command with that suffix
 * reads them back through rows(). Text values hold single quotes and some rows hold nulls, so each
 * comparison shows whether quoting and null handling keep values exact.
 */
package com.ibm.frameworks.industrial.masa.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.frameworks.industrial.dao.DBCommand;
import com.ibm.frameworks.industrial.maa.vo.ClassMetadataListVO;
import com.ibm.frameworks.industrial.maa.vo.ClassMetadataVO;
import com.ibm.frameworks.industrial.maa.vo.ClassPropertiesListVO;
import com.ibm.frameworks.industrial.maa.vo.ClassPropertiesVO;
import com.ibm.frameworks.industrial.maa.vo.ModelInstanceListVO;
import com.ibm.frameworks.industrial.maa.vo.ModelInstanceVO;
import com.ibm.frameworks.industrial.maa.vo.ModelMappingListVO;
import com.ibm.frameworks.industrial.maa.vo.ModelMappingVO;
import com.ibm.frameworks.industrial.maa.vo.PropertiesMetadataListVO;
import com.ibm.frameworks.industrial.maa.vo.PropertiesMetadataVO;
import com.ibm.frameworks.industrial.maa.vo.PropertyListVO;
import com.ibm.frameworks.industrial.maa.vo.PropertyVO;
import com.ibm.frameworks.industrial.maa.vo.TrimmedModelInstanceListVO;
import com.ibm.frameworks.industrial.maa.vo.TrimmedModelInstanceVO;
import com.ibm.frameworks.industrial.maa.vo.UOMConvSpecificationListVO;
import com.ibm.frameworks.industrial.maa.vo.UOMConvSpecificationVO;
import com.ibm.frameworks.industrial.masa.dao.classmetadata.ClassMetadataCreateCommand;
import com.ibm.frameworks.industrial.masa.dao.classmetadata.ClassMetadataListCommand;
import com.ibm.frameworks.industrial.masa.dao.classmetadata.ClassMetadataUpdateCommand;
import com.ibm.frameworks.industrial.masa.dao.classproperties.ClassPropertiesCreateCommand;
import com.ibm.frameworks.industrial.masa.dao.classproperties.ClassPropertiesListCommand;
import com.ibm.frameworks.industrial.masa.dao.classproperties.ClassPropertiesUpdateCommand;
import com.ibm.frameworks.industrial.masa.dao.modelinstance.ModelInstanceCreateCommand;
import com.ibm.frameworks.industrial.masa.dao.modelinstance.ModelInstanceListCommand;
import com.ibm.frameworks.industrial.masa.dao.modelinstance.ModelInstanceUpdateCommand;
import com.ibm.frameworks.industrial.masa.dao.modelinstancedetails.ModelInstanceDetailsCreateCommand;
import com.ibm.frameworks.industrial.masa.dao.modelinstancedetails.ModelInstanceDetailsListCommand;
import com.ibm.frameworks.industrial.masa.dao.modelinstancedetails.ModelInstanceDetailsUpdateCommand;
import com.ibm.frameworks.industrial.masa.dao.modelmapping.ModelMappingCreateCommand;
import com.ibm.frameworks.industrial.masa.dao.modelmapping.ModelMappingListCommand;
import com.ibm.frameworks.industrial.masa.dao.modelmapping.ModelMappingUpdateCommand;
import com.ibm.frameworks.industrial.masa.dao.propertiesmetadata.PropertiesMetadataCreateCommand;
import com.ibm.frameworks.industrial.masa.dao.propertiesmetadata.PropertiesMetadataListCommand;
import com.ibm.frameworks.industrial.masa.dao.propertiesmetadata.PropertiesMetadataUpdateCommand;
import com.ibm.frameworks.industrial.masa.dao.property.PropertyCreateCommand;
import com.ibm.frameworks.industrial.masa.dao.property.PropertyListCommand;
import com.ibm.frameworks.industrial.masa.dao.property.PropertyUpdateCommand;
import com.ibm.frameworks.industrial.masa.dao.uom.UOMConvSpecCreateCommand;
import com.ibm.frameworks.industrial.masa.dao.uom.UOMConvSpecListCommand;
import com.ibm.frameworks.industrial.masa.dao.uom.UOMConvSpecUpdateCommand;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * For each family: create the adapter's table, add two rows (one with single quotes), list them
 * back; a second create of the same table fails with CDIIC107, and SQL code -803 gives CDIIC211.
 */
class PerAdapterTablesTest extends MasadbTestBase {

	/**
	 * The first run, through create(), connects the command, builds its CREATE statement and makes
	 * the table. The second execute, with no new updateStatement, runs on the real connection
	 * against a table that now exists and must give CDIIC107 with the statement text.
	 */
	private void createTwice(DBCommand create, String table) throws Exception {
		create(create);
		assertFails("CDIIC107", "CREATE TABLE MASADB." + table, create::execute);
		// The connection is swapped on the command alone, not on the test's connection field, so
		// the update and list steps after createTwice still use the real database. Every execute
		// call on a statement from this connection throws the -803 error, which must map to
		// CDIIC211.
		create.setConnection(failingWith(new SQLException("duplicate", "23505", -803)));
		assertFails("CDIIC211", "CREATE TABLE MASADB." + table, create::execute);
	}

	/**
	 * Flattens each row to one string, so a whole result, values and order, is compared in one
	 * assertion.
	 */
	private static <T> List<String> asText(List<T> rows, Function<T, String> text) {
		return rows.stream().map(text).collect(Collectors.toList());
	}

	@Test
	void classMetadata() throws Exception {
		ClassMetadataCreateCommand create = new ClassMetadataCreateCommand();
		create.setProperty("5");
		// Table CLASS_METADATA_5 exists after this call and holds no rows.
		createTwice(create, "CLASS_METADATA_5");

		ClassMetadataListVO listVO = new ClassMetadataListVO();
		// Covers a quote inside a word, a quote right after the first letter, and a row whose name
		// and description are null.
		for (String[] row : new String[][] { { "C1", "Pump", "Pump's class" }, { "C2", "O'Valve", "Valve class" }, { "C3", null, null } }) {
			ClassMetadataVO vo = new ClassMetadataVO();
			vo.setResourceID(row[0]);
			vo.setName(row[1]);
			vo.setDescription(row[2]);
			listVO.getClassMetadataList().add(vo);
		}
		ClassMetadataUpdateCommand update = on(new ClassMetadataUpdateCommand());
		update.setProperty("5");
		// The insert is built from every row in the list, and execute then runs it.
		update.updateStatement(listVO);
		update.execute();

		ClassMetadataListCommand list = on(new ClassMetadataListCommand());
		list.setProperty("5");
		// The expected list has the rows in the order they were added.
		List<ClassMetadataVO> rows = rows(list);
		assertEquals(List.of("C1|Pump|Pump's class", "C2|O'Valve|Valve class", "C3|null|null"),
				asText(rows, r -> r.getResourceID() + "|" + r.getName() + "|" + r.getDescription()));
		// The joined text cannot tell a null from the text "null", so the nulls are checked
		// directly.
		assertEquals(Arrays.asList(null, null), Arrays.asList(rows.get(2).getName(), rows.get(2).getDescription()));
	}

	@Test
	void classProperties() throws Exception {
		ClassPropertiesCreateCommand create = new ClassPropertiesCreateCommand();
		create.setProperty("5");
		createTwice(create, "CLASS_PROPERTIES_5");

		ClassPropertiesListVO listVO = new ClassPropertiesListVO();
		// Quotes sit in both columns of the second row, including the class ID.
		for (String[] row : new String[][] { { "C1", "P1" }, { "C'2", "P'2" } }) {
			ClassPropertiesVO vo = new ClassPropertiesVO();
			vo.setClassResourceID(row[0]);
			vo.setPropertiesResourceID(row[1]);
			listVO.getClassPropertiesList().add(vo);
		}
		ClassPropertiesUpdateCommand update = on(new ClassPropertiesUpdateCommand());
		update.setProperty("5");
		update.updateStatement(listVO);
		update.execute();

		ClassPropertiesListCommand list = on(new ClassPropertiesListCommand());
		list.setProperty("5");
		List<ClassPropertiesVO> rows = rows(list);
		assertEquals(List.of("C1|P1", "C'2|P'2"), asText(rows, r -> r.getClassResourceID() + "|" + r.getPropertiesResourceID()));
	}

	@Test
	void modelInstances() throws Exception {
		ModelInstanceCreateCommand create = new ModelInstanceCreateCommand();
		create.setProperty("5");
		// The create, update and list commands here work on the trimmed model instance value
		// objects, under the table name MODEL_INSTANCE_5.
		createTwice(create, "MODEL_INSTANCE_5");

		TrimmedModelInstanceListVO listVO = new TrimmedModelInstanceListVO();
		// The path and the name both carry a quote, so both columns are checked for quoting.
		for (String[] row : new String[][] { { "M1", "Site/Area", "Area" }, { "M2", "Site/Area/Bob's line", "Bob's line" } }) {
			TrimmedModelInstanceVO vo = new TrimmedModelInstanceVO();
			vo.setResourceID(row[0]);
			vo.setPath(row[1]);
			vo.setName(row[2]);
			listVO.getTrimmedModelInstanceList().add(vo);
		}
		ModelInstanceUpdateCommand update = on(new ModelInstanceUpdateCommand());
		update.setProperty("5");
		update.updateStatement(listVO);
		update.execute();

		ModelInstanceListCommand list = on(new ModelInstanceListCommand());
		list.setProperty("5");
		List<TrimmedModelInstanceVO> rows = rows(list);
		assertEquals(List.of("M1|Site/Area|Area", "M2|Site/Area/Bob's line|Bob's line"),
				asText(rows, r -> r.getResourceID() + "|" + r.getPath() + "|" + r.getName()));
	}

	@Test
	void modelInstanceDetails() throws Exception {
		ModelInstanceDetailsCreateCommand create = new ModelInstanceDetailsCreateCommand();
		create.setProperty("5");
		// This family's table is MODEL_DETAILS_5, while its rows use the model instance value
		// objects.
		createTwice(create, "MODEL_DETAILS_5");

		ModelInstanceListVO listVO = new ModelInstanceListVO();
		// Row M2 names M1 as its parent. Row M3 has only its ID and type, with the other four
		// fields null.
		for (String[] row : new String[][] { { "M1", "T1", "P0", "Area", "An area", "Site/Area" },
				{ "M2", "T2", "M1", "Bob's line", "Line's text", "Site/Area/Bob's line" }, { "M3", "T3", null, null, null, null } }) {
			ModelInstanceVO vo = new ModelInstanceVO();
			vo.setResourceID(row[0]);
			vo.setTypeResourceID(row[1]);
			vo.setParentResourceID(row[2]);
			vo.setLabel(row[3]);
			vo.setDescription(row[4]);
			vo.setPathName(row[5]);
			listVO.getModelInstanceVO().add(vo);
		}
		ModelInstanceDetailsUpdateCommand update = on(new ModelInstanceDetailsUpdateCommand());
		update.setProperty("5");
		update.updateStatement(listVO);
		update.execute();

		ModelInstanceDetailsListCommand list = on(new ModelInstanceDetailsListCommand());
		list.setProperty("5");
		List<ModelInstanceVO> rows = rows(list);
		assertEquals(List.of("M1|T1|P0|Area|An area|Site/Area", "M2|T2|M1|Bob's line|Line's text|Site/Area/Bob's line",
				"M3|T3|null|null|null|null"),
				asText(rows, r -> r.getResourceID() + "|" + r.getTypeResourceID() + "|" + r.getParentResourceID() + "|" + r.getLabel()
						+ "|" + r.getDescription() + "|" + r.getPathName()));
		// a root instance with no parent, label, description or path keeps SQL NULL, not the text null
		assertEquals(Arrays.asList(null, null, null, null), Arrays.asList(rows.get(2).getParentResourceID(), rows.get(2).getLabel(),
				rows.get(2).getDescription(), rows.get(2).getPathName()));
	}

	@Test
	void modelMappings() throws Exception {
		ModelMappingCreateCommand create = new ModelMappingCreateCommand();
		create.setProperty("5");
		createTwice(create, "MODEL_MAPPING_5");

		ModelMappingListVO listVO = new ModelMappingListVO();
		// R2 goes in before R1, so the listing below checks order rather than just echoing the
		// insert.
		for (String[] row : new String[][] { { "R2", "Site/Bob's line", "Speed" }, { "R1", "Site/Area", "Operator's note" } }) {
			ModelMappingVO vo = new ModelMappingVO();
			vo.setResourceID(row[0]);
			vo.setPath(row[1]);
			vo.setProperty(row[2]);
			listVO.getModelMappingList().add(vo);
		}
		ModelMappingUpdateCommand update = on(new ModelMappingUpdateCommand());
		update.setProperty("5");
		update.updateStatement(listVO);
		update.execute();

		ModelMappingListCommand list = on(new ModelMappingListCommand());
		list.setProperty("5");
		// findAllKeys is chosen before rows() runs the command. The expected list has R1 before
		// R2, the reverse of the insert order, so the finder's ordering is asserted.
		list.findAllKeys();
		List<ModelMappingVO> rows = rows(list);
		assertEquals(List.of("R1|Site/Area|Operator's note", "R2|Site/Bob's line|Speed"),
				asText(rows, r -> r.getResourceID() + "|" + r.getPath() + "|" + r.getProperty()));
	}

	@Test
	void propertiesMetadata() throws Exception {
		PropertiesMetadataCreateCommand create = new PropertiesMetadataCreateCommand();
		create.setProperty("5");
		createTwice(create, "PROPERTIES_METADATA_5");

		PropertiesMetadataListVO listVO = new PropertiesMetadataListVO();
		// The first description carries a quote, and the data types are plain text.
		for (String[] row : new String[][] { { "P1", "Pump's speed", "DOUBLE" }, { "P2", "Operator", "STRING" } }) {
			PropertiesMetadataVO vo = new PropertiesMetadataVO();
			vo.setResourceID(row[0]);
			vo.setDescription(row[1]);
			vo.setDataType(row[2]);
			listVO.getPropertiesMetadataList().add(vo);
		}
		PropertiesMetadataUpdateCommand update = on(new PropertiesMetadataUpdateCommand());
		update.setProperty("5");
		update.updateStatement(listVO);
		update.execute();

		PropertiesMetadataListCommand list = on(new PropertiesMetadataListCommand());
		list.setProperty("5");
		List<PropertiesMetadataVO> rows = rows(list);
		assertEquals(List.of("P1|Pump's speed|DOUBLE", "P2|Operator|STRING"),
				asText(rows, r -> r.getResourceID() + "|" + r.getDescription() + "|" + r.getDataType()));
	}

	@Test
	void properties() throws Exception {
		PropertyCreateCommand create = new PropertyCreateCommand();
		create.setProperty("5");
		createTwice(create, "PROPERTIES_5");

		PropertyListVO listVO = new PropertyListVO();
		// The second value holds three quotes: one inside a word and two around a word.
		for (String property : new String[] { "Temperature", "Operator's 'note'" }) {
			PropertyVO vo = new PropertyVO();
			vo.setProperty(property);
			listVO.getPropertyList().add(vo);
		}
		PropertyUpdateCommand update = on(new PropertyUpdateCommand());
		update.setProperty("5");
		update.updateStatement(listVO);
		update.execute();

		PropertyListCommand list = on(new PropertyListCommand());
		list.setProperty("5");
		List<PropertyVO> rows = rows(list);
		assertEquals(List.of("Temperature", "Operator's 'note'"), asText(rows, PropertyVO::getProperty));
	}

	@Test
	void uomConversionSpecifications() throws Exception {
		UOMConvSpecCreateCommand create = new UOMConvSpecCreateCommand();
		create.setProperty("5");
		// Table UOM_CONV_SPEC_5.
		createTwice(create, "UOM_CONV_SPEC_5");

		UOMConvSpecificationListVO listVO = new UOMConvSpecificationListVO();
		// The formulas hold operators, parentheses and quoted names, and the second row also has a
		// quote in its resource ID.
		for (String[] row : new String[][] { { "U1", "x*1.8+32", "(x-32)/1.8" }, { "U'2", "x*'k'", "x/'k'" } }) {
			UOMConvSpecificationVO vo = new UOMConvSpecificationVO();
			vo.setResourceID(row[0]);
			vo.setUibToBackendValue(row[1]);
			vo.setUibFromBackendValue(row[2]);
			listVO.getUOMConvSpecificationVOList().add(vo);
		}
		UOMConvSpecUpdateCommand update = on(new UOMConvSpecUpdateCommand());
		update.setProperty("5");
		update.updateStatement(listVO);
		update.execute();

		UOMConvSpecListCommand list = on(new UOMConvSpecListCommand());
		list.setProperty("5");
		List<UOMConvSpecificationVO> rows = rows(list);
		// Both formulas of each row must come back character for character.
		assertEquals(List.of("U1|x*1.8+32|(x-32)/1.8", "U'2|x*'k'|x/'k'"),
				asText(rows, r -> r.getResourceID() + "|" + r.getUibToBackendValue() + "|" + r.getUibFromBackendValue()));
	}
}
