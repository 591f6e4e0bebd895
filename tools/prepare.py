#!/usr/bin/env python3
"""Build step run by Maven before compiling (see pom.xml).

1. Mirrors src/main/java into target/src, leaving out the files that tools/left-out.txt names
   (one glob a line, relative to src/main/java, ** for any depth; the README gives the reasons),
   with the library stand-ins of stubs/main beside them.
2. Links src/main/res and the unpacked AARs' res folders with Debian's aapt against Debian's
   framework-res.apk into target/resources.ap_, and writes R for the app (com.mi.ime) and for
   each library package into target/src.
3. Writes Robolectric's com/android/tools/test_config.properties into target/test-classes.
"""
import fnmatch, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
JAVA = os.path.join(ROOT, 'src/main/java')
STUBS = os.path.join(ROOT, 'stubs/main')
MIRROR = os.path.join(TARGET, 'src')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# android:lStar (API 31) is newer than Debian's framework: a small package declares it at its real id.
NEWER_ATTRS = {'lStar': '0x01010647'}


def left_out():
    with open(os.path.join(ROOT, 'tools/left-out.txt')) as f:
        pats = [l.split('#')[0].strip() for l in f]
    return [re.compile(fnmatch.translate(p).replace('.*.*/', '(.*/)?')) for p in pats if p]


def mirror_sources():
    shutil.rmtree(MIRROR, ignore_errors=True)
    pats = left_out()
    for d, _, files in os.walk(JAVA):
        for name in files:
            src = os.path.join(d, name)
            rel = os.path.relpath(src, JAVA)
            if any(p.match(rel) for p in pats):
                continue
            dst = os.path.join(MIRROR, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(src, dst)
    for d, _, files in os.walk(STUBS):
        for name in files:
            src = os.path.join(d, name)
            dst = os.path.join(MIRROR, os.path.relpath(src, STUBS))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(src, dst)


def once_each_attr(styleable):
    """aapt 1 refuses a styleable that names the same attribute twice; aapt 2 takes the first."""
    seen = set()

    def attr(m):
        if m.group(1) in seen:
            return ''
        seen.add(m.group(1))
        return m.group(0)
    # an android: attribute is only named there; with a format aapt 1 takes it for a new definition
    text = re.sub(r'(<attr)\s+format="[^"]*"(\s+name="android:)', r'\1\2', styleable.group(0))
    return re.sub(r'<attr name="([^"]+)"(?:\s*/>|[^>]*>.*?</attr>)', attr, text, flags=re.S)


def library_res():
    """Copies each AAR's res folder, rewriting what aapt 1 can't read; returns (dirs, packages)."""
    dirs, packages = [], []
    aars = os.path.join(TARGET, 'aar')
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        manifest = os.path.join(aars, name, 'AndroidManifest.xml')
        if not os.path.exists(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
        res = os.path.join(aars, name, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        out = os.path.join(TARGET, 'res-libs', name)
        shutil.rmtree(out, ignore_errors=True)
        shutil.copytree(res, out)
        for d, _, files in os.walk(out):
            for f in files:
                if f.endswith('.xml') and os.path.basename(d).startswith('layout'):
                    # aapt 1 wants an id declared before a layout refers to it; aapt 2 doesn't
                    p = os.path.join(d, f)
                    text = open(p, encoding='utf-8').read()
                    open(p, 'w', encoding='utf-8').write(text.replace('"@id/', '"@+id/'))
                if f.endswith('.xml') and os.path.basename(d).startswith('values'):
                    p = os.path.join(d, f)
                    text = open(p, encoding='utf-8').read()
                    fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    fixed = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', once_each_attr, fixed, flags=re.S)
                    if fixed != text:
                        open(p, 'w', encoding='utf-8').write(fixed)
        dirs.append(out)
        packages.append(package)
    return dirs, packages


def newer_attrs_package():
    base = os.path.join(TARGET, 'android-newer')
    os.makedirs(os.path.join(base, 'res/values'), exist_ok=True)
    with open(os.path.join(base, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(base, 'res/values/attrs.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(
            f'  <attr name="{n}" format="float"/>\n  <public type="attr" name="{n}" id="{i}"/>\n'
            for n, i in NEWER_ATTRS.items()) + '</resources>\n')
    apk = os.path.join(base, 'android-newer.apk')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(base, 'AndroidManifest.xml'),
                    '-S', os.path.join(base, 'res'), '-I', FRAMEWORK, '-F', apk], check=True)
    return apk


def link_resources():
    dirs, packages = library_res()
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-S', os.path.join(ROOT, 'src/main/res')]
    for d in dirs:
        cmd += ['-S', d]
    cmd += ['-I', FRAMEWORK, '-I', newer_attrs_package(), '-F', apk, '-J', MIRROR,
            '--custom-package', 'com.mi.ime', '--extra-packages', ':'.join(sorted(set(packages)))]
    run = subprocess.run(cmd, stderr=subprocess.PIPE, text=True)
    # aapt warns once for each use of an attribute that the newer-attributes package declares
    sys.stderr.write(''.join(l + '\n' for l in run.stderr.splitlines() if 'beyond type entryCount' not in l and 'entry count inconsistent' not in l))
    if run.returncode:
        sys.exit(run.returncode)
    config = os.path.join(TARGET, 'test-classes/com/android/tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n'
                f'android_resource_apk={apk}\n'
                'android_custom_package=com.mi.ime\n')


if __name__ == '__main__':
    mirror_sources()
    link_resources()
