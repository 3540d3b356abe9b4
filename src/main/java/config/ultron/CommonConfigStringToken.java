package config.ultron;

import com.google.gson.reflect.TypeToken;

/**
 * 字符串响应体的类型定义
 */
public final class CommonConfigStringToken extends TypeToken<String> {}
