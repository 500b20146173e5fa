package com.ibm.frameworks.industrial.maa.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of unit-of-measure conversion specifications, filled through its getter.
 */
public class UOMConvSpecificationListVO {

	private List<UOMConvSpecificationVO> uomConvSpecificationVOList = new ArrayList<UOMConvSpecificationVO>();

	public List<UOMConvSpecificationVO> getUOMConvSpecificationVOList() {
		return uomConvSpecificationVOList;
	}
}
