/*
 * Content callback fixed to Categories; execute receives the parsed list of Categories objects.
 */
package io.syrorel.content.model.sphere.callbacks;

import io.syrorel.content.model.sphere.categories.Categories;

import java.util.List;

public interface ICategoriesCallback extends IContentCallback<Categories> {

    void execute(List<Categories> categoriesList);

}
