/*
 * Converts category data between network elements, domain entities and UI models. convertModelList
 * builds a two-level tree in which each top element becomes a depth-1 model. Its child list starts
 * with a depth-1 "all" entry for the parent, followed by depth-2 models of its children, and
 * checked flags are set from the selected categoryId. The other methods map single items or flat
 * lists between the types.
 */
package com.milalix.hellomarket.utils;

import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.CategoryConst;
import com.milalix.hellomarket.core.net.model.CategoryElement;
import com.milalix.hellomarket.domain.item.entity.model.CategoryDataEntity;
import com.milalix.hellomarket.model.item.CategoryModel;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

@Deprecated
public class CategoryUtil {

    /**
     * The result is sorted by count in ascending order. categoryId must not be null, since it is
     * compared with equals against each id.
     */
    @Deprecated
    public static List<CategoryModel> convertModelList(final String categoryId, List<CategoryElement> elements) {
        return Observable.fromIterable(elements)
                .map(item -> {
                    List<CategoryModel> childModels = Observable.fromIterable(item.realmGet$list())
                            .map(realmChild -> {
                                // Sets the flag on the source child element itself, so the input
                                // list is changed as a side effect.
                                realmChild.isChecked = realmChild.categoryId.equals(categoryId);

                                return convertModel(realmChild, 2);
                            })
                            .toList()
                            .blockingGet();

                    CategoryModel allChild = convertModel(item, 1);

                    // Adds the localized "all" word unless the name already equals it, e.g. a
                    // parent named "Fashion" becomes "Fashion All" in an English build.
                    if (!Objects.equals(allChild.getName(), HelloMarketApplication.getInstance().getString(R.string.all))) {
                        allChild.setName(allChild.getName() + " " + HelloMarketApplication.getInstance().getString(R.string.all));
                    }

                    allChild.setChecked(item.categoryId.equals(categoryId));

                    childModels.add(0, allChild);

                    // This is a separate model from allChild. It is checked through
                    // CategoryConst.equalsParent, while allChild is checked only on an exact id
                    // match.
                    CategoryModel model = convertModel(item, 1);
                    model.setChildList(childModels);
                    model.setChecked(CategoryConst.equalsParent(item.categoryId, categoryId));

                    return model;
                })
                .toSortedList((o1, o2) -> Integer.compare(o1.getCount(), o2.getCount()))
                .blockingGet();
    }

    /**
     * Only the id, written to both id and categoryId, and the name are copied, so count keeps its
     * default.
     */
    @Deprecated
    public static List<CategoryElement> convertElementList(List<CategoryDataEntity> entities) {
        return Observable.fromIterable(entities)
                .map(entity -> {
                    CategoryElement element = new CategoryElement();
                    element.realmSet$id(entity.getId());
                    element.categoryId = entity.getId();
                    element.realmSet$name(entity.getName());

                    return element;
                })
                .toList()
                .blockingGet();
    }

    /**
     * The depth is passed through as given, and the child list is always empty.
     */
    @Deprecated
    public static CategoryModel convertModel(CategoryElement element, int depth) {
        return new CategoryModel(element.categoryId, element.realmGet$name(), depth, element.realmGet$count(), element.isChecked, Collections.emptyList());
    }

    /**
     * Copies the id into both id fields, plus name and count; the checked flag and children are
     * not carried over.
     */
    @Deprecated
    public static CategoryElement convertElement(CategoryModel model) {
        CategoryElement element = new CategoryElement();
        element.realmSet$id(model.getId());
        element.categoryId = model.getId();
        element.realmSet$name(model.getName());
        element.realmSet$count(model.getCount());

        return element;
    }
}
