#!/usr/bin/env bash
# Android resource step of the Maven build (generate-sources): unpacks the AARs, links the app's
# resources and the libraries' with Debian's aapt, and writes R, the library R classes, BuildConfig,
# Robolectric's test_config.properties and the kotlinc argument file.
# Args: basedir builddir app-package framework-res.apk minSdk targetSdk versionName apiBaseUrl pincodeBaseUrl
set -euo pipefail
base=$1 out=$2 pkg=$3 fwres=$4 minsdk=$5 targetsdk=$6 version=$7 apiurl=$8 pinurl=$9
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$fwres" ] || { echo "$fwres missing: apt-get install android-framework-res" >&2; exit 1; }
gen=$out/generated-sources/aapt
rm -rf "$out/aar" "$out/aar-res" "$gen" "$out/aar-test-classes"
mkdir -p "$out/aar" "$out/aar-res" "$gen" "$out/classes" "$out/aar-test-classes"

# 1. Unpack the AARs; patch each res/ for aapt v1 (written for aapt2).
resargs=() libpkgs=()
for f in "$out"/aar-files/*.aar; do
    name=$(basename "$f" .aar); dir=$out/aar/$name
    mkdir -p "$dir" && unzip -qo "$f" -d "$dir"
    libpkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        cp -r "$dir/res" "$out/aar-res/$name"
        find "$out/aar-res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
            -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
        find "$out/aar-res/$name" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
        resargs+=(-S "$out/aar-res/$name")
    fi
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out/classes" -x 'META-INF/MANIFEST.MF' >/dev/null 2>&1 || true
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out/classes" -x 'META-INF/MANIFEST.MF' >/dev/null 2>&1 || true; done
done
for f in "$out"/aar-files-test/*.aar; do
    d=$(mktemp -d) && unzip -qo "$f" -d "$d"
    unzip -qo "$d/classes.jar" -d "$out/aar-test-classes" -x 'META-INF/MANIFEST.MF' >/dev/null 2>&1 || true
    rm -rf "$d"
done

# 2. Link: the app's res first (it wins), the libraries' as overlays.
aapt package -f -m --auto-add-overlay --no-version-vectors \
    --min-sdk-version "$minsdk" --target-sdk-version "$targetsdk" \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resargs[@]}" \
    -I "$fwres" -J "$gen" -F "$out/resources.ap_"

# 3. The app's R (inner classes made extendable) and one small R per library package that
#    inherits the app's ids, so library bytecode finds its fields there.
rjava=$gen/${pkg//.//}/R.java
sed -i 's/public static final class/public static class/' "$rjava"
types=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$rjava")
# The ViewBinding classes also name one more library's R.
for p in $(printf '%s\n' "${libpkgs[@]}" com.miguelbcr.ui.rx_paparazzo2.library | sort -u); do
    [ "$p" = "$pkg" ] && continue
    d=$gen/${p//.//}; mkdir -p "$d"
    { echo "package $p;"; echo "public final class R {"
      for t in $types; do echo "    public static final class $t extends $pkg.R.$t {}"; done
      echo "}"; } > "$d/R.java"
done

# 4. BuildConfig: version and the two server base URLs (not final, so tests can point them elsewhere).
cat > "$gen/${pkg//.//}/BuildConfig.java" <<JAVA
package $pkg;

public final class BuildConfig {
    public static final String VERSION_NAME = "$version";
    public static String API_BASE_URL = "$apiurl";
    public static String PINCODE_BASE_URL = "$pinurl";
}
JAVA

# 5. Robolectric's view of the build.
tc=$out/generated-test-resources/robolectric/com/android/tools
mkdir -p "$tc"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
    "$base/src/main/AndroidManifest.xml" "$out/resources.ap_" "$pkg" > "$tc/test_config.properties"

# 6. kotlinc's arguments: the sources, the library stand-ins in stubs/ (stubs/server is built with
#    the tests), and the generated Java.
{
    echo "-no-stdlib -no-reflect -Xskip-metadata-version-check -jvm-target 1.8 -nowarn -Xnullability-annotations=@android.annotation:ignore"
    echo "-Xplugin=$out/kotlinc/plugins/kotlin-android-extensions.jar"
    echo "-P plugin:org.jetbrains.kotlin.android:package=$pkg"
    echo "-P plugin:org.jetbrains.kotlin.android:variant=main;$base/src/main/res"
    echo "-P plugin:org.jetbrains.kotlin.android:features=views"
    echo "-Xplugin=$out/kotlinc/plugins/kotlin-parcelize-compiler.jar"
    echo "-d $out/kotlin-classes"
    echo "$base/src/main/java"
    find "$base/stubs" -name '*.kt' ! -path "$base/stubs/server/*" 2>/dev/null || true
    echo "$gen"
} > "$out/kotlinc-main.args"
