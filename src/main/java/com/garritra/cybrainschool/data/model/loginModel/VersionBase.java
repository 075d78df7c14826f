package com.garritra.cybrainschool.data.model.loginModel;

/**
 * Reply of GET appVersion. Nothing in the app reads its fields.
 */
public class VersionBase {
}
