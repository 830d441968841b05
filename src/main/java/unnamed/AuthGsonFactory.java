package unnamed;

import com.google.android.gms.internal.zzacr;
import com.google.android.gms.internal.zzacz;
import com.google.android.gms.internal.zzada;
import com.google.android.gms.internal.zzajz;
import com.google.android.gms.internal.zzaka;
import com.google.firebase.auth.api.model.GetAccountInfoUserList;
import com.google.firebase.auth.api.model.ProviderUserInfoList;
import com.google.firebase.auth.api.model.StringList;

public class AuthGsonFactory {

    public static zzajz create() {
        zzacr getAccountInfoUserListAdapter     = new zzacr();
        zzada stringListAdapter                 = new zzada();
        zzacz providerUserInfoListAdapter       = new zzacz();

        // NoSerialize fields are excluded, and the three list types get their own adapters.
        zzajz gson =  new zzaka()
                        .zzc(8, 128, 64)
                        .zzVx()
                        .zza(new AnnotationExclusionStrategy())
                        .zza(GetAccountInfoUserList.class, getAccountInfoUserListAdapter)
                        .zza(StringList.class, stringListAdapter)
                        .zza(ProviderUserInfoList.class, providerUserInfoListAdapter)
                        .zzVy();

        // Each adapter is handed the finished instance only after it is built, since the instance
        // cannot exist before the adapters are registered.
        getAccountInfoUserListAdapter.zza(gson);
        stringListAdapter.zza(gson);
        providerUserInfoListAdapter.zza(gson);

        return gson;
    }

}
