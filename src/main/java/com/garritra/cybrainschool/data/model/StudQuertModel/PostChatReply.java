package com.garritra.cybrainschool.data.model.StudQuertModel;

/**
 * Request for a reply to a query. ServiceHandler.saveChatReply sends the text fields as multipart
 * parts; DataManager.saveChatReply sends file (a local image path, or null) as the file part.
 */
public class PostChatReply {

    public String file;
    public String SchoolId;
    public String QueryId;
    public String Reply;

}
