package com.garritra.cybrainschool.data.model.StudQuertModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET getstudentfeedback: the queries the student sent.
 */
public class GetStudDetailsBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("data")
    @Expose
    public List<GetStudDetailsData> data = null;

}
