package com.ibm.frameworks.industrial.maa.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of model mappings, filled through its getter.
 */
public class ModelMappingListVO {

	private List<ModelMappingVO> modelMappingList = new ArrayList<ModelMappingVO>();

	public List<ModelMappingVO> getModelMappingList() {
		return modelMappingList;
	}
}
