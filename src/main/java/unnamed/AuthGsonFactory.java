/*
 * Builds the Gson used for auth API models. It drops static, transient and volatile fields, leaves
 * HTML characters unescaped, skips anything marked NoSerialize, and routes the three list model
 * types through custom adapters.
 */
package unnamed;

import com.google.android.gms.internal.zzacr;
import com.google.android.gms.internal.zzacz;
import com.google.android.gms.internal.zzada;
import com.google.firebase.auth.api.model.GetAccountInfoUserList;
import com.google.firebase.auth.api.model.ProviderUserInfoList;
import com.google.firebase.auth.api.model.StringList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Modifier;

public class AuthGsonFactory {

    public static Gson create() {
        zzacr getAccountInfoUserListAdapter     = new zzacr();
        zzada stringListAdapter                 = new zzada();
        zzacz providerUserInfoListAdapter       = new zzacz();

        // excludeFieldsWithModifiers replaces Gson's default static-and-transient exclusion, so
        // all three modifiers must be listed here.
        Gson gson = new GsonBuilder()
                        .excludeFieldsWithModifiers(Modifier.STATIC, Modifier.TRANSIENT, Modifier.VOLATILE)
                        .disableHtmlEscaping()
                        .setExclusionStrategies(new AnnotationExclusionStrategy())
                        .registerTypeAdapter(GetAccountInfoUserList.class, getAccountInfoUserListAdapter)
                        .registerTypeAdapter(StringList.class, stringListAdapter)
                        .registerTypeAdapter(ProviderUserInfoList.class, providerUserInfoListAdapter)
                        .create();

        // The adapters are registered before create() but can only be handed the finished Gson
        // afterwards, so these zza calls must follow create().
        getAccountInfoUserListAdapter.zza(gson);
        stringListAdapter.zza(gson);
        providerUserInfoListAdapter.zza(gson);

        return gson;
    }

}
