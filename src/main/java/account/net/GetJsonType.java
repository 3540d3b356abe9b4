package account.net;

import com.google.gson.reflect.TypeToken;

/**
 * getJson 系列反序列化所用的 TypeToken 子类。
 */
public final class GetJsonType extends TypeToken {
}
