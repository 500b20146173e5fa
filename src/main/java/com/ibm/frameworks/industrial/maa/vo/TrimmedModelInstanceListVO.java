package com.ibm.frameworks.industrial.maa.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of model instances, filled through its getter.
 */
public class TrimmedModelInstanceListVO {

	private List<TrimmedModelInstanceVO> trimmedModelInstanceList = new ArrayList<TrimmedModelInstanceVO>();

	public List<TrimmedModelInstanceVO> getTrimmedModelInstanceList() {
		return trimmedModelInstanceList;
	}
}
