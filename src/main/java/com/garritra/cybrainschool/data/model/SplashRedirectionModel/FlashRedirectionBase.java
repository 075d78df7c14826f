package com.garritra.cybrainschool.data.model.SplashRedirectionModel;

/**
 * Reply of GET flashredirect. Nothing in the app reads its fields.
 */
public class FlashRedirectionBase {
}
