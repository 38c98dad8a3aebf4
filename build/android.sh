#!/usr/bin/env bash
# Android side of the build, run by Maven before compiling. Maven puts no AAR on a class path, so
# each AAR that it copied into target/aar is unpacked: its classes go into target/classes, where
# javac and surefire see them, and its resources join aapt's input. Debian's aapt then writes
# com.melvario.R, an R class for each library that carries resources, and target/resources.ap_,
# the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
aar=target/aar
gen=target/generated-sources/r
rm -rf "$gen"
mkdir -p target/classes "$gen"
res=()
pkgs=()
for f in "$aar"/*.aar; do
    d="${f%.aar}"
    if [ ! -f "$d/.unpacked" ]; then
        rm -rf "$d"
        mkdir -p "$d"
        (cd "$d" && jar xf "../$(basename "$f")")
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$j" ]; then (cd target/classes && jar xf "../../$j" && rm -rf META-INF); fi
        done
        touch "$d/.unpacked"
    fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" -F target/resources.ap_ --extra-packages "$extra"
