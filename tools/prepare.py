#!/usr/bin/env python3
"""Build step run by Maven at initialize (see pom.xml), before anything is compiled.

1. Unpacks each AAR that dependency:copy left in target/aar (classes.jar, libs/, res/, manifest, R.txt).
2. Relocates the parcelize compiler plugin, which is only published against the embeddable (shaded)
   compiler, to the plain compiler that kotlin-maven-plugin runs.
3. Hard-links the sources listed in tools/sources.txt (or the list that $SOURCES names), first-commit
   files under src/main/java and replacements under stubs/, into target/sources, the one source root
   that both compilers read.
4. Copies the AARs' res/ into a form that Debian's aapt (Android 10) reads, then runs aapt: R for the
   app package and every library package, and the resource package that Robolectric loads, named
   with the manifest in target/test-config/com/android/tools/test_config.properties.
5. Compiles the stand-in of the app's native ai-lib (stubs/native/ai-lib.c) with gcc into
   native/libai-lib.so, on the tests' java.library.path.
"""
import os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
AAR = os.path.join(TARGET, 'aar')
BUILD = os.environ.get('BUILD_DIR', TARGET)  # where this build's own outputs go (build.dir in pom.xml)
APP_PACKAGE = 'clear.todo.list.calendar.task.board'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
SOURCE_ROOTS = ('src/main/java/', 'stubs/')


def unpack_aars():
    libs = []
    for name in sorted(os.listdir(AAR)):
        if not name.endswith('.aar'):
            continue
        path = os.path.join(AAR, name)
        out = os.path.join(AAR, name[:-4])
        stamp = os.path.join(out, '.unpacked')
        if not (os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(path)):
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
            with zipfile.ZipFile(path) as z:
                for entry in z.namelist():
                    if entry in ('classes.jar', 'AndroidManifest.xml', 'R.txt') or entry.startswith(('res/', 'libs/')):
                        z.extract(entry, out)
            if not os.path.exists(os.path.join(out, 'classes.jar')):
                zipfile.ZipFile(os.path.join(out, 'classes.jar'), 'w').close()
            open(stamp, 'w').close()
        libs.append(out)
    return libs


SHADED = (b'org/jetbrains/kotlin/com/intellij/', b'org.jetbrains.kotlin.com.intellij.')
PLAIN = (b'com/intellij/', b'com.intellij.')
CONSTANT_SIZES = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}


def relocate_class(data):
    """The class file with every shaded name in its constant pool put back to the plain one."""
    out = bytearray(data[:10])
    count = struct.unpack('>H', data[8:10])[0]
    pos, index = 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for shaded, plain in zip(SHADED, PLAIN):
                text = text.replace(shaded, plain)
            out += bytes([1]) + struct.pack('>H', len(text)) + text
            pos += 3 + length
        else:
            size = CONSTANT_SIZES[tag]
            out += data[pos:pos + size]
            pos += size
        index += 2 if tag in (5, 6) else 1
    return bytes(out + data[pos:])


def unshade_parcelize():
    plugins = os.path.join(TARGET, 'kotlin-plugins')
    src = os.path.join(plugins, 'kotlin-parcelize-compiler.jar')
    dst = os.path.join(plugins, 'kotlin-parcelize-compiler-unshaded.jar')
    if os.path.exists(dst) and os.path.getmtime(dst) > os.path.getmtime(src):
        return
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst + '.tmp', 'w', zipfile.ZIP_DEFLATED) as zout:
        for item in zin.infolist():
            data = zin.read(item)
            zout.writestr(item, relocate_class(data) if item.filename.endswith('.class') else data)
    os.replace(dst + '.tmp', dst)

def link_sources():
    out = os.path.join(BUILD, 'sources')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    with open(os.environ.get('SOURCES', os.path.join(ROOT, 'tools', 'sources.txt'))) as f:
        listed = [l.strip() for l in f if l.strip() and not l.startswith('#')]
    for rel in listed:
        src = os.path.join(ROOT, rel)
        root = next((r for r in SOURCE_ROOTS if rel.startswith(r)), None)
        if root is None or not os.path.isfile(src):
            sys.exit('tools/sources.txt names no source file under ' + ' or '.join(SOURCE_ROOTS) + ': ' + rel)
        dst = os.path.join(out, rel[len(root):])
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.link(src, dst)  # a hard link: kotlinc would read a symbolic link's folder as a source root

NEWER = re.compile(r'-v(\d+)(?:$|-)')
ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*(?:/>|>[^<]*</id>)')
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>')
LSTAR = re.compile(r'\s*(?:<attr\s+name="android:lStar"\s*/>|<item\s+name="android:lStar">[^<]*</item>|android:lStar="[^"]*")')
SYSTEM_COLOR_ITEM = re.compile(r'\s*<item[^>]*>@android:color/system_[^<]*</item>')

ANDROID_ATTR_FORMAT = re.compile(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"')
FRACTION_DIMEN = re.compile(r'<dimen\s+name="([^"]+)">([\d.]+%)</dimen>')
STYLEABLE = re.compile(r'<declare-styleable\b.*?</declare-styleable>', re.S)
ATTR = re.compile(r'\s*<attr\s+name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', re.S)


def drop_repeated_attrs(styleable):
    seen = set()

    def once(m):
        if m.group(1) in seen:
            return ''
        seen.add(m.group(1))
        return m.group(0)
    return ATTR.sub(once, styleable)


def readable_res(lib, dst):
    """A copy of lib/res that aapt reads: <id> tags as items, macros expanded, no -v31 and newer
    folders, no android:lStar, no API 31 system colours, an attribute once in each styleable, no new
    format for android: attributes, fractions as typed items, and
    layouts that may name an id before the line that declares it."""
    src = os.path.join(lib, 'res')
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith('values'):
            for name in os.listdir(os.path.join(src, folder)):
                with open(os.path.join(src, folder, name), encoding='utf-8') as f:
                    macros.update(MACRO.findall(f.read()))
    for folder in os.listdir(src):
        m = NEWER.search(folder)
        if m and int(m.group(1)) > 30:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            if not name.endswith('.xml'):
                shutil.copy(path, os.path.join(dst, folder, name))
                continue
            with open(path, encoding='utf-8') as f:
                text = f.read()
            text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
            text = MACRO.sub('', text)
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)].strip(), text)
            text = LSTAR.sub('', text)
            text = SYSTEM_COLOR_ITEM.sub('', text)
            text = ANDROID_ATTR_FORMAT.sub(r'<attr name="\1"', text)
            text = FRACTION_DIMEN.sub(r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            text = STYLEABLE.sub(lambda m: drop_repeated_attrs(m.group(0)), text)
            if folder.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            with open(os.path.join(dst, folder, name), 'w', encoding='utf-8') as f:
                f.write(text)


LSTAR_FIELD = re.compile(r'^( *)public static (final )?int (\w+)_lStar( *= *\w+;)$', re.M)


def alias_lstar(gen):
    """The styleables lost android:lStar, which this aapt does not know; the libraries still read its
    index (e.g. ColorStateListItem_android_lStar), so each R gets it as an alias of the app's own lStar
    attribute, which the rewritten XML never sets either."""
    for d, _, files in os.walk(gen):
        for name in files:
            path = os.path.join(d, name)
            with open(path, encoding='utf-8') as f:
                text = f.read()
            new = LSTAR_FIELD.sub(lambda m: m.group(0) if '%s_android_lStar' % m.group(3) in text else
                                  m.group(0) + '\n%spublic static %sint %s_android_lStar = %s_lStar;'
                                  % (m.group(1), m.group(2) or '', m.group(3), m.group(3)), text)
            if new != text:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(new)


def package_of(lib):
    with open(os.path.join(lib, 'AndroidManifest.xml'), encoding='utf-8') as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def newest(*paths):
    """The newest modification time of the files under paths."""
    times = [0.0]
    for top in paths:
        for d, _, files in os.walk(top):
            times += [os.path.getmtime(os.path.join(d, f)) for f in files]
        if os.path.isfile(top):
            times.append(os.path.getmtime(top))
    return max(times)


def resources(libs):
    apk = os.path.join(BUILD, 'resources.ap_')
    main = os.path.join(ROOT, 'src', 'main')
    if os.path.exists(apk) and os.path.getmtime(apk) > newest(main + '/res', main + '/assets', main + '/AndroidManifest.xml', AAR):
        return
    work = os.path.join(BUILD, 'aar-res')
    shutil.rmtree(work, ignore_errors=True)
    res_dirs, packages = [], []
    for lib in libs:
        has_res = os.path.isdir(os.path.join(lib, 'res'))
        has_r = os.path.exists(os.path.join(lib, 'R.txt')) and os.path.getsize(os.path.join(lib, 'R.txt')) > 0
        if has_res:
            dst = os.path.join(work, os.path.basename(lib))
            readable_res(lib, dst)
            if os.path.isdir(dst):
                res_dirs.append(dst)
        if has_r or has_res:
            pkg = package_of(lib)
            if pkg not in packages and pkg != APP_PACKAGE:
                packages.append(pkg)
    gen = os.path.join(BUILD, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen, '-F', apk,
           '--extra-packages', ':'.join(packages), '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for d in res_dirs:
        cmd += ['-S', os.path.join(d)]
    run = subprocess.run(cmd, capture_output=True, text=True)
    # aapt lists every overlay file that has no base on stdout; only its errors are worth showing
    sys.stderr.write(run.stderr)
    if run.returncode:
        sys.exit('aapt failed')
    alias_lstar(gen)
    config = os.path.join(BUILD, 'test-config', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n'
                'android_custom_package=%s\n' % (manifest, apk, assets, APP_PACKAGE))


def native_lib():
    src = os.path.join(ROOT, 'stubs', 'native', 'ai-lib.c')
    out = os.path.join(BUILD, 'native', 'libai-lib.so')
    if os.path.exists(out) and os.path.getmtime(out) > os.path.getmtime(src):
        return
    os.makedirs(os.path.dirname(out), exist_ok=True)
    jdk = os.path.dirname(os.path.dirname(os.path.realpath(shutil.which('javac'))))
    include = os.path.join(jdk, 'include')
    subprocess.run(['gcc', '-shared', '-fPIC', '-I', include, '-I', os.path.join(include, 'linux'),
                    '-o', out, src], check=True)


if __name__ == '__main__':
    libs = unpack_aars()
    unshade_parcelize()
    link_sources()
    resources(libs)
    native_lib()
