package com.pelneren.yingshi.business.setting.api.bean

import app.bean.NewVersionInstruction

import com.google.gson.reflect.TypeToken

/**
 * 结果：[NewVersionInstruction]
 */
class NewVersionInstructionUpdateToken : TypeToken<NewVersionInstruction>()
