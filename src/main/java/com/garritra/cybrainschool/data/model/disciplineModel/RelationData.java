/*
 * One relation choice: a nullable Integer id and its display name, mapped from relation_id and
 * relation_name.
 */
package com.garritra.cybrainschool.data.model.disciplineModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RelationData {

    @SerializedName("relation_id")
    @Expose
    public Integer relationId;
    @SerializedName("relation_name")
    @Expose
    public String relationName;

}
