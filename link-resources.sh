#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar: each classes.jar goes into target/classes, and
# each res/ is linked with the app's own by Debian's aapt, which writes R for the app and for every
# library that has resources, and the resource table that Robolectric loads.
set -e
cd "$(dirname "$0")"
aars=target/aar
out=target/generated-sources/r
rm -rf "$aars/x" "$out"
mkdir -p "$aars/x" "$out" target/classes
res=()
packages=()
for aar in "$aars"/*.aar; do
    dir="$aars/x/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d target/classes
    fi
    if [ -d "$dir/res" ]; then
        # aapt 1 takes an id declared in values only in its <item type="id"> form.
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
        res+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" -J "$out" -F target/resources.ap_
