/*
 * Wraps a CategoryData record and reads its fields through Category$Keys lookups. The ID value
 * alone drives equality, hashing and the string form, so two categories with the same ID are
 * interchangeable in sets and maps whatever their other fields. A SubSection can be attached
 * through setSearch and is kept in the public search field.
 */
package com.sylavel.api.client.content.api;

import com.sylavel.api.client.content.SubSection;

import java.io.Serializable;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class Category implements Serializable {

    public SubSection search;

    private CategoryData data = null;

    protected Category(CategoryData data) {
        this.data = data;
    }

    public final Object get(Category$Keys key) {
        return this.data.getValue(key);
    }

    public final void setSearch(SubSection subSection) {
        this.search = subSection;
    }

    @Override
    public final int hashCode() {
        return this.get(Category$Keys.ID).hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj instanceof Category) {
            return this.get(Category$Keys.ID).equals(((Category) obj).get(Category$Keys.ID));
        }
        return false;
    }

    @Override
    public final String toString() {
        return (String) this.get(Category$Keys.ID);
    }
}
