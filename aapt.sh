#!/bin/bash
# Build step run by Maven (exec-maven-plugin) from the project's root, after the AARs were copied
# to target/aar/main and target/aar/test: unpacks them, makes R.java and target/resources.ap_
# with Debian's aapt, and puts each AAR's classes on the main or test classpath.
# Argument: the framework-res.apk given to aapt as -I.
set -euo pipefail
framework_res="$1"
unpacked=target/aar-unpacked
rm -rf "$unpacked" target/generated-sources/r
mkdir -p "$unpacked" target/generated-sources/r target/classes target/test-classes

res_dirs=()
packages=()
for aar in target/aar/test/*/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$unpacked/$name"
    unzip -qo "$aar" -d "$dir"
    # Main AARs go with the app's classes; those only the tests use go with the test classes.
    classes=target/test-classes
    if [ -e "target/aar/main/$(basename "$(dirname "$aar")")/$name.aar" ]; then
        classes=target/classes
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -e "$jar" ]; then
            unzip -qo "$jar" -d "$classes"
        fi
    done
    if [ -d "$dir/res" ]; then
        res_dirs+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

# aapt1 takes ids declared as <item type="id" name="x"/> only, not as <id name="x"/>.
find "$unpacked" -path '*/res/values*' -name '*.xml' \
    -exec sed -i 's/<id name="\([^"]*\)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +

extra_packages=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -I "$framework_res" \
    -S src/main/res "${res_dirs[@]}" -A src/main/assets \
    --extra-packages "$extra_packages" \
    -J target/generated-sources/r -F target/resources.ap_
