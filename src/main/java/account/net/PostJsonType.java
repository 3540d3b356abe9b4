package account.net;

import com.google.gson.reflect.TypeToken;

/**
 * postJson 系列反序列化所用的 TypeToken 子类。
 */
public final class PostJsonType extends TypeToken {
}
