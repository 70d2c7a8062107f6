/*
 * Holds a category's image string; the class has only a setter.
 */
package com.zenlara.little.quotes;

public class CategoryDTO {
	private String image;

	public void setImage(String image) {
		this.image = image;
	}
}
