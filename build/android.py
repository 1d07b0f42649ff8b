#!/usr/bin/env python3
"""Android build steps that Maven runs through exec-maven-plugin (see pom.xml).

  sources  copies src/main/java and stubs/ into target/src, leaving out the files that
           build/out-of-build.txt lists (the compilers read target/src)
  aars     puts the classes of every AAR that Maven copied into target/aars onto the class
           path (target/classes, or target/test-classes for test AARs) and keeps their res/
  aapt     links src/main/res, the manifest and the AARs' res/ with Debian's aapt: R.java
           for the app, R classes for each AAR package, and target/resources.ap_ for Robolectric
"""
import os, re, shutil, subprocess, sys, zipfile, io, glob, hashlib

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(TOP, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def out_of_build():
    listed = []
    for line in open(os.environ.get('OUT_OF_BUILD') or os.path.join(TOP, 'build', 'out-of-build.txt'), encoding='utf-8'):
        path = line.split('#', 1)[0].strip()
        if path:
            listed.append(path)
    return listed


def sync(pairs, dest, skip):
    """Copies each (root, relative path) into dest unless skipped; removes what is left over."""
    wanted = set()
    both = set()
    for root in pairs:
        if not os.path.isdir(root):
            continue
        for d, _, files in os.walk(root):
            for f in files:
                if not f.endswith(('.java', '.kt')):
                    continue
                src = os.path.join(d, f)
                rel = os.path.relpath(src, root)
                if skip(rel):
                    continue
                if rel in wanted:
                    both.add(rel)
                wanted.add(rel)
                dst = os.path.join(dest, rel)
                if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(src) \
                        or os.path.getsize(dst) != os.path.getsize(src):
                    os.makedirs(os.path.dirname(dst), exist_ok=True)
                    shutil.copy2(src, dst)
    if both:
        sys.exit('stands both in src/main/java and in stubs/: ' + ', '.join(sorted(both)))
    for d, _, files in os.walk(dest):
        for f in files:
            p = os.path.join(d, f)
            if os.path.relpath(p, dest) not in wanted:
                os.remove(p)


def drop_stale_classes():
    """Removes from target/classes and target/test-classes what earlier compiles left (every file that no
    AAR put there), so that a file taken out of the build can't be compiled against by its old class."""
    for classes in ('classes', 'test-classes'):
        root = os.path.join(T, classes)
        listing = os.path.join(T, 'aar', classes + '.files')
        if not os.path.isdir(root):
            continue
        if not os.path.exists(listing):
            shutil.rmtree(root)  # no record of what the AARs put there: unpack them again
            continue
        keep = set(open(listing).read().split('\n'))
        for d, _, files in os.walk(root):
            for f in files:
                rel = os.path.relpath(os.path.join(d, f), root)
                if rel not in keep and not f.startswith('.aar-'):
                    os.remove(os.path.join(d, f))


def sources():
    drop_stale_classes()
    listed = out_of_build()
    exact = set(p for p in listed if not p.endswith('/'))
    folders = tuple(p for p in listed if p.endswith('/'))

    def left_out(rel):
        if rel in exact or rel.startswith(folders):
            return True
        # Hilt's base Hilt_X.java (no first-commit file) comes into the build with its class X
        d, f = os.path.split(rel)
        if f.startswith('Hilt_') and f.endswith('.java'):
            return any(left_out(os.path.join(d, f[5:-5] + e)) for e in ('.kt', '.java')
                       if os.path.exists(os.path.join(TOP, 'src', 'main', 'java', d, f[5:-5] + e)))
        return False
    sync([os.path.join(TOP, 'src', 'main', 'java'), os.path.join(TOP, 'stubs')],
         os.path.join(T, 'src'), left_out)


def aars():
    """target/aars/<scope>/*.aar -> classes into target/classes or target/test-classes."""
    for scope, classes in (('main', 'classes'), ('test', 'test-classes')):
        for aar in sorted(glob.glob(os.path.join(T, 'aars', scope, '*.aar'))):
            name = os.path.basename(aar)[:-4]
            home = os.path.join(T, 'aar', name)
            stamp = os.path.join(home, '.unpacked')
            if os.path.exists(stamp) and os.path.exists(os.path.join(T, classes, '.aar-' + name)):
                continue
            shutil.rmtree(home, ignore_errors=True)
            os.makedirs(home)
            unpacked = []
            with zipfile.ZipFile(aar) as z:
                jars = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
                for j in jars:
                    with zipfile.ZipFile(io.BytesIO(z.read(j))) as cj:
                        for n in cj.namelist():
                            if n.endswith('/') or n.startswith('META-INF/') and not n.startswith('META-INF/services/') \
                                    and not n.endswith('.kotlin_module'):
                                continue
                            if n.endswith('module-info.class'):
                                continue
                            out = os.path.join(T, classes, n)
                            unpacked.append(n)
                            os.makedirs(os.path.dirname(out), exist_ok=True)
                            with open(out, 'wb') as fh:
                                fh.write(cj.read(n))
                for n in z.namelist():
                    if n.startswith('res/') or n in ('R.txt', 'AndroidManifest.xml') or n.startswith('assets/'):
                        if n.endswith('/'):
                            continue
                        out = os.path.join(home, n)
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with open(out, 'wb') as fh:
                            fh.write(z.read(n))
            open(stamp, 'w').close()
            open(os.path.join(T, classes, '.aar-' + name), 'w').close()
            with open(os.path.join(T, 'aar', classes + '.files'), 'a') as fh:
                fh.write(''.join(n + '\n' for n in unpacked))


# ---- library res/ that aapt v1 (framework API 29) cannot read as it is ----

SUPPORT_LIBRARY = ('appcompat-v7-', 'support-', 'animated-vector-drawable-', 'design-25.', 'recyclerview-v7-',
                   'transition-25.')
NEWER = re.compile(r'-v(\d+)$')


def api_of(folder):
    for part in folder.split('-')[1:]:
        m = re.fullmatch(r'v(\d+)', part)
        if m:
            return int(m.group(1))
    return 0


def fix_text(text, kind):
    text = re.sub(r'<id\s+name=', '<item type="id" name=', text) if kind == 'values' else text
    if kind == 'values':
        text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r'\1/>', text)
        # fractions given as dimens
        text = re.sub(r'<dimen (name="[^"]*")>(-?[0-9.]+%p?)</dimen>', r'<item type="dimen" \1>\2</item>', text)
        # android: attrs inside a styleable take their format from the framework
        text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[A-Za-z]+")', r'<attr \1', text)
        text = re.sub(r'(<attr name="android:[A-Za-z]+")\s+format="[^"]*"', r'\1', text)
    if kind == 'layout' or kind == 'menu' or kind == 'xml' or kind == 'drawable' or kind == 'anim' or kind == 'animator':
        text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    text = re.sub(r'<item name="android:lStar">[^<]*</item>', '', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'@android:color/system_[a-z0-9_]+', '#FF808080', text)
    return text


def fix_library_res(src, dst, macros):
    """Copies one library res/ to dst with the changes aapt v1 needs."""
    if not os.path.isdir(src):
        return False
    folders = sorted(os.listdir(src))
    for folder in folders:
        api = api_of(folder)
        kind = folder.split('-')[0]
        base = re.sub(r'-v\d+', '', folder)
        for f in sorted(os.listdir(os.path.join(src, folder))):
            target_folder = folder
            if api >= 30:
                # kept only where no other folder of the same qualifiers holds the file
                if os.path.exists(os.path.join(src, base, f)) or kind == 'values':
                    if kind != 'values':
                        continue
                target_folder = base
            p = os.path.join(src, folder, f)
            out_dir = os.path.join(dst, target_folder)
            os.makedirs(out_dir, exist_ok=True)
            out = os.path.join(out_dir, f if api < 30 or kind != 'values' else 'v%d_%s' % (api, f))
            if f.endswith('.xml'):
                text = open(p, encoding='utf-8').read()
                text = fix_text(text, kind)
                if kind == 'values':
                    for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                        macros[m.group(1)] = m.group(2).strip()
                    text = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
                    if api >= 30:
                        text = keep_only_new_values(text, os.path.join(src, base))
                        if text is None:
                            continue
                open(out, 'w', encoding='utf-8').write(text)
            else:
                shutil.copyfile(p, out)
    return True


VALUE = re.compile(r'<(\w+)(?:\s+type="(\w+)")?\s+name="([^"]+)"')


def keep_only_new_values(text, base_dir):
    """For a values-v30+ file: keeps only the entries that the base values folder lacks."""
    have = set()
    if os.path.isdir(base_dir):
        for f in os.listdir(base_dir):
            for m in VALUE.finditer(open(os.path.join(base_dir, f), encoding='utf-8').read()):
                have.add(((m.group(2) or m.group(1)), m.group(3)))
    body = re.search(r'<resources[^>]*>(.*)</resources>', text, re.S)
    if not body:
        return None
    kept = []
    for m in re.finditer(r'(<(\w+)(?:\s+type="(\w+)")?\s+name="([^"]+)"[^>]*?(?:/>|>.*?</\2>))', body.group(1), re.S):
        key = (m.group(3) or m.group(2), m.group(4))
        if key not in have:
            kept.append(m.group(1))
    if not kept:
        return None
    head = text[:body.start(1)]
    return head + '\n'.join(kept) + '\n</resources>\n'


def inline_macros(root, macros):
    if not macros:
        return
    pat = re.compile(r'@macro/([A-Za-z0-9_.]+)')
    for d, _, files in os.walk(root):
        for f in files:
            if f.endswith('.xml'):
                p = os.path.join(d, f)
                text = open(p, encoding='utf-8').read()
                if '@macro/' in text:
                    for _ in range(3):
                        text = pat.sub(lambda m: macros.get(m.group(1), m.group(0)), text)
                    open(p, 'w', encoding='utf-8').write(text)


def library_package(home):
    m = re.search(r'package="([^"]+)"', open(os.path.join(home, 'AndroidManifest.xml'), encoding='utf-8').read())
    return m.group(1)


def aapt():
    libs = []
    macros = {}
    fixed_root = os.path.join(T, 'aar-res')
    for home in sorted(glob.glob(os.path.join(T, 'aar', '*'))):
        if not os.path.exists(os.path.join(home, 'AndroidManifest.xml')):
            continue
        name = os.path.basename(home)
        if not os.path.exists(os.path.join(T, 'classes', '.aar-' + name)):
            continue  # a test AAR
        if name.startswith(SUPPORT_LIBRARY):
            # android.support: its classes serve old libraries, its res would clash with androidx;
            # its R takes the ids of the androidx resources of the same names
            libs.append((name, None, home))
            continue
        dst = os.path.join(fixed_root, name)
        stamp = dst + '.fixed'
        if os.path.isdir(os.path.join(home, 'res')):
            if not os.path.exists(stamp):
                shutil.rmtree(dst, ignore_errors=True)
                fix_library_res(os.path.join(home, 'res'), dst, macros)
                open(os.path.join(home, 'macros.txt'), 'w').write(repr(macros))
            libs.append((name, dst, home))
        else:
            libs.append((name, None, home))
    for name, dst, home in libs:
        mp = os.path.join(home, 'macros.txt')
        if os.path.exists(mp):
            macros.update(eval(open(mp).read()))
    for name, dst, home in libs:
        if dst:
            inline_macros(dst, macros)
            open(dst + '.fixed', 'w').close()
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(T, 'r-symbols')
    os.makedirs(symbols, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(TOP, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-J', gen, '-F', os.path.join(T, 'resources.ap_'), '--output-text-symbols', symbols,
           '--extra-packages', 'net.milavo.android.mds:kr.co.mibevik']
    res = os.path.join(TOP, 'src', 'main', 'res')
    if os.path.isdir(res):
        cmd += ['-S', res]
    for name, dst, home in libs:
        if dst and os.listdir(dst):
            cmd += ['-S', dst]
    assets = os.path.join(TOP, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    sys.stdout.write(''.join(l for l in r.stdout.splitlines(True) if 'nothing matches overlay' not in l))
    sys.stderr.write(''.join(l for l in r.stderr.splitlines(True) if 'nothing matches overlay' not in l))
    if r.returncode != 0:
        sys.exit('aapt failed')
    values = read_symbols(os.path.join(symbols, 'R.txt'))
    add_framework_attr(values, 'ColorStateListItem', 'android_lStar', 0x01010647)
    seen = set()
    for name, dst, home in libs:
        pkg = library_package(home)
        rtxt = os.path.join(home, 'R.txt')
        if pkg in seen or pkg in ('com.bellemex.milavo', 'net.milavo.android.mds', 'kr.co.mibevik') \
                or not os.path.exists(rtxt):
            continue
        seen.add(pkg)
        write_library_r(pkg, rtxt, values, gen)
    # Robolectric's view of the app
    cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as fh:
        fh.write('android_merged_manifest=%s\n' % os.path.join(TOP, 'src', 'main', 'AndroidManifest.xml'))
        fh.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        if os.path.isdir(assets):
            fh.write('android_merged_assets=%s\n' % assets)
        fh.write('android_custom_package=com.bellemex.milavo\n')


def read_symbols(path):
    values = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            values[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return values


def add_framework_attr(values, styleable, field, attr_id):
    """Puts back into a styleable an android: attr that aapt (API 29) did not know but the
    Android of the tests (API 35) has, so that library code reading it finds its index."""
    if ('styleable', styleable) not in values or ('styleable', styleable + '_' + field) in values:
        return
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', values[('styleable', styleable)][1])]
    by_index = {}
    for (rtype, name), (jtype, val) in values.items():
        if rtype == 'styleable' and name.startswith(styleable + '_') and jtype == 'int':
            by_index[name] = ids[int(val)]
    by_index[styleable + '_' + field] = attr_id
    ids = sorted(ids + [attr_id])
    values[('styleable', styleable)] = ('int[]', '{ %s }' % ', '.join('0x%08x' % i for i in ids))
    for name, i in by_index.items():
        values[('styleable', name)] = ('int', str(ids.index(i)))


def write_library_r(pkg, rtxt, values, gen):
    by_type = {}
    for line in open(rtxt):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        jtype, rtype, name, own = parts[0], parts[1], parts[2], parts[3].strip()
        v = values.get((rtype, name))
        val = v[1] if v else own
        if jtype == 'int[]':
            val = 'new int[] ' + (val if val.startswith('{') else '{ %s }' % val)
        by_type.setdefault(rtype, []).append('    public static %s %s = %s;' % (jtype, name, val))
    d = os.path.join(gen, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as fh:
        fh.write('package %s;\n\npublic final class R {\n' % pkg)
        for rtype, lines in by_type.items():
            fh.write('  public static final class %s {\n' % rtype)
            fh.write('\n'.join(l.replace('public static ', 'public static ') for l in lines))
            fh.write('\n  }\n')
        fh.write('}\n')


if __name__ == '__main__':
    {'sources': sources, 'aars': aars, 'aapt': aapt}[sys.argv[1]]()
