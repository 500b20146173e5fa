package com.ibm.frameworks.industrial.maa.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of class metadata, filled through its getter.
 */
public class ClassMetadataListVO {

	private List<ClassMetadataVO> classMetadataList = new ArrayList<ClassMetadataVO>();

	public List<ClassMetadataVO> getClassMetadataList() {
		return classMetadataList;
	}
}
