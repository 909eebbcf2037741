/*
 * Wrapper around a list of Category objects, with a static helper that parses a JSON array into
 * such a list. The helper returns a new list and does not fill the wrapper's field.
 */
package io.syrorel.content.model.sphere.categories;

import android.util.Log;

import com.bluelinelabs.logansquare.LoganSquare;

import io.syrorel.content.model.AbsJson;

import java.util.ArrayList;
import java.util.List;

public class Categories extends AbsJson<Category>{

	private List<Category> categories;
	
	/**
	 * Never returns null: a parse exception is logged, and both that case and a null result fall
	 * back to an empty ArrayList.
	 */
	public static List<Category> fromJson(String jsonStr){
		List<Category> categories = null;
		try {
			categories = LoganSquare.parseList(jsonStr, Category.class);
		} catch(Exception e) {
			Log.e("io.syrorel.Document", e.getMessage(), e);
		}
		if (categories == null)
			categories = new ArrayList<>();
		return categories;
	}
	
	public List<Category> getCategories() {
		return categories;
	}

	public void setCategories(List<Category> categories) {
		this.categories = categories;
	}
	
	
}
