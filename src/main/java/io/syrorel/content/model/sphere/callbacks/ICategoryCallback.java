/*
 * Content callback fixed to Categories, with the same shape as the categories callback: execute
 * receives a list of them.
 */
package io.syrorel.content.model.sphere.callbacks;

import io.syrorel.content.model.sphere.categories.Categories;

import java.util.List;

public interface ICategoryCallback extends IContentCallback<Categories> {

    void execute(List<Categories> categoryList);
}
