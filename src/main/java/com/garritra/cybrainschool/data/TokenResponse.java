package com.garritra.cybrainschool.data;

/**
 * Reply of the "token" code exchange (WebServices.exchangeCode). Nothing reads its fields, so it
 * declares none.
 */
public class TokenResponse {
}
