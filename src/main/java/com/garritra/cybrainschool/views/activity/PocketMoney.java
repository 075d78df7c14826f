package com.garritra.cybrainschool.views.activity;

import com.garritra.cybrainschool.views.common.BaseActivity;

public class PocketMoney extends BaseActivity {
}
