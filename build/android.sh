#!/usr/bin/env bash
# Android build steps that Maven lacks: unpacks the AARs that the dependency plugin copied to
# target/aar (their classes go to target/classes), links the app's and the libraries' resources
# with aapt into R classes and a resource apk, makes the assets, and tells Robolectric where all
# of it is (com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

mkdir -p $T/classes/com/android/tools $T/generated-sources/r $T/assets
res_args=() packages=()
for aar in $T/aar/*.aar; do
    dir=${aar%.aar}
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        unzip -qq -o "$jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]  # 11: nothing but META-INF
    done
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

# assets: the committed ones, the database made from its SQL text, the fonts the code opens
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/
if [ -f src/main/db/sigmahealth.sql ]; then
    rm -f $T/assets/sigmahealth.sqlite
    sqlite3 $T/assets/sigmahealth.sqlite < src/main/db/sigmahealth.sql
fi
mkdir -p $T/assets/fonts
for font in bariol.ttf SCRIPTBL.TTF Rupee_Foradian.ttf; do
    cp /usr/share/fonts/truetype/dejavu/DejaVuSans.ttf $T/assets/fonts/$font
done

# the replacement server's key pair for every host in stubs/server/hosts, and the trust store
# that the app's JVM gets (-Djavax.net.ssl.trustStore); made here, never committed
if [ ! -f $T/truststore.jks ] || [ stubs/server/hosts -nt $T/truststore.jks ]; then
    san=$(grep -v '^#' stubs/server/hosts | tr -s ' \t' '\n' | grep -v '^127\.' | sed 's/^/dns:/' | paste -sd,)
    rm -f $T/server.p12 $T/truststore.jks
    quiet() { "$@" >$T/keytool.log 2>&1 || { cat $T/keytool.log; return 1; }; }
    quiet keytool -genkeypair -keystore $T/server.p12 -storepass changeit -alias server -keyalg RSA \
        -validity 3650 -dname CN=api.example -ext "SAN=$san,ip:127.0.0.1"
    quiet keytool -exportcert -keystore $T/server.p12 -storepass changeit -alias server -file $T/server.cer
    quiet keytool -importcert -noprompt -keystore $T/truststore.jks -storetype JKS -storepass changeit \
        -alias server -file $T/server.cer
fi

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -A $T/assets -I $FRAMEWORK --extra-packages "$extra" \
    -J $T/generated-sources/r -F $T/resources.ap_

cat > $T/classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/$T/assets
android_custom_package=com.zalvovio.care.myhealth
EOF
