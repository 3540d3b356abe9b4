/*
 * Gson type token for List<BannerItemBean>, used to parse the banner default from common_config.
 */
package com.pelneren.yingshi.business.setting.api.bean

import app.bean.BannerItemBean
import com.google.gson.reflect.TypeToken

class BannerListDefaultToken: TypeToken<List<BannerItemBean>>()
