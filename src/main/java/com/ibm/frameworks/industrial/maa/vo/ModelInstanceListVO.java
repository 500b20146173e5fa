package com.ibm.frameworks.industrial.maa.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of model instance details, filled through its getter.
 */
public class ModelInstanceListVO {

	private List<ModelInstanceVO> modelInstanceVO = new ArrayList<ModelInstanceVO>();

	public List<ModelInstanceVO> getModelInstanceVO() {
		return modelInstanceVO;
	}
}
