package com.garritra.cybrainschool.data.model.LIbraryBookSearchModel;

/**
 * One book of BookHistoryBase.data.
 */
public class BookHistoryData {

}
