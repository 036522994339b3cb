/*
 * The export web view's PowerPoint writer (PaperLabPowerPoint), as PptExportCoroutine drives it: start(transfer,
 * options, package) builds a deck, status() tells how far it is, chunk(position) hands the finished file out as
 * Base64 text. The deck is a plain PPTX (stored ZIP entries): a title slide with the transfer's title, then one slide
 * per lesson item with its title and the text its page shows. options.layout is "4:3" or anything else for 16:9;
 * options.theme is the paper tone (paper, sand or ink).
 */
(function (global) {
  'use strict';
  var state = { phase: 'idle', done: 0, total: 0, error: '', data: '' };
  var CHUNK = 524288;
  var TONES = { paper: ['FFFFFF', '1F1F1F'], sand: ['F4ECD8', '3B3024'], ink: ['1E1E1E', 'E6E6E6'] };

  function esc(text) {
    return String(text).replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;').replace(/"/g, '&quot;');
  }

  function pageText(html) {
    return String(html || '').replace(/<(script|style)[\s\S]*?<\/\1>/gi, ' ').replace(/<[^>]*>/g, ' ')
      .replace(/&nbsp;/g, ' ').replace(/&lt;/g, '<').replace(/&gt;/g, '>').replace(/&amp;/g, '&')
      .replace(/\s+/g, ' ').trim().slice(0, 800);
  }

  var CRC = (function () {
    var table = [];
    for (var n = 0; n < 256; n++) {
      var c = n;
      for (var k = 0; k < 8; k++) c = c & 1 ? 0xEDB88320 ^ (c >>> 1) : c >>> 1;
      table.push(c >>> 0);
    }
    return table;
  })();

  function crc32(bytes) {
    var c = 0xFFFFFFFF;
    for (var i = 0; i < bytes.length; i++) c = CRC[(c ^ bytes[i]) & 0xFF] ^ (c >>> 8);
    return (c ^ 0xFFFFFFFF) >>> 0;
  }

  /** A ZIP of stored entries: [{name, text}] to its bytes. */
  function zip(entries) {
    var encoder = new TextEncoder();
    var parts = [], central = [], offset = 0;
    function le(value, size) {
      var out = [];
      for (var i = 0; i < size; i++) out.push((value >>> (8 * i)) & 0xFF);
      return out;
    }
    entries.forEach(function (entry) {
      var name = encoder.encode(entry.name), data = encoder.encode(entry.text), crc = crc32(data);
      var fields = [].concat(le(20, 2), le(0, 2), le(0, 2), le(0, 2), le(0x21, 2), le(crc, 4), le(data.length, 4),
        le(data.length, 4), le(name.length, 2), le(0, 2));
      var local = new Uint8Array([].concat(le(0x04034b50, 4), fields));
      parts.push(local, name, data);
      central.push(new Uint8Array([].concat(le(0x02014b50, 4), le(20, 2), fields, le(0, 2), le(0, 2), le(0, 2),
        le(0, 4), le(offset, 4))), name);
      offset += local.length + name.length + data.length;
    });
    var size = central.reduce(function (sum, part) { return sum + part.length; }, 0);
    var end = new Uint8Array([].concat(le(0x06054b50, 4), le(0, 2), le(0, 2), le(entries.length, 2),
      le(entries.length, 2), le(size, 4), le(offset, 4), le(0, 2)));
    var all = parts.concat(central, [end]);
    var bytes = new Uint8Array(all.reduce(function (sum, part) { return sum + part.length; }, 0));
    var at = 0;
    all.forEach(function (part) { bytes.set(part, at); at += part.length; });
    return bytes;
  }

  function base64(bytes) {
    var out = '';
    for (var i = 0; i < bytes.length; i += 32768) {
      out += String.fromCharCode.apply(null, bytes.subarray(i, i + 32768));
    }
    return btoa(out);
  }

  var NS = 'xmlns:a="http://schemas.openxmlformats.org/drawingml/2006/main" ' +
    'xmlns:r="http://schemas.openxmlformats.org/officeDocument/2006/relationships" ' +
    'xmlns:p="http://schemas.openxmlformats.org/presentationml/2006/main"';
  var REL = 'http://schemas.openxmlformats.org/officeDocument/2006/relationships/';
  var HEAD = '<?xml version="1.0" encoding="UTF-8" standalone="yes"?>\n';

  function rels(list) {
    return HEAD + '<Relationships xmlns="http://schemas.openxmlformats.org/package/2006/relationships">' +
      list.map(function (r, i) {
        return '<Relationship Id="rId' + (i + 1) + '" Type="' + REL + r[0] + '" Target="' + r[1] + '"/>';
      }).join('') + '</Relationships>';
  }

  var TREE = '<p:nvGrpSpPr><p:cNvPr id="1" name=""/><p:cNvGrpSpPr/><p:nvPr/></p:nvGrpSpPr><p:grpSpPr/>';

  function textBox(id, x, y, w, h, size, bold, text, color) {
    x = Math.round(x); y = Math.round(y); w = Math.round(w); h = Math.round(h);
    return '<p:sp><p:nvSpPr><p:cNvPr id="' + id + '" name="Text ' + id + '"/><p:cNvSpPr txBox="1"/><p:nvPr/></p:nvSpPr>' +
      '<p:spPr><a:xfrm><a:off x="' + x + '" y="' + y + '"/><a:ext cx="' + w + '" cy="' + h + '"/></a:xfrm>' +
      '<a:prstGeom prst="rect"><a:avLst/></a:prstGeom></p:spPr><p:txBody><a:bodyPr wrap="square"/><a:lstStyle/>' +
      '<a:p><a:r><a:rPr lang="zh-CN" sz="' + size + '" b="' + (bold ? 1 : 0) + '"><a:solidFill><a:srgbClr val="' + color +
      '"/></a:solidFill></a:rPr><a:t>' + esc(text) + '</a:t></a:r></a:p></p:txBody></p:sp>';
  }

  function slide(width, height, tone, title, body) {
    return HEAD + '<p:sld ' + NS + '><p:cSld><p:bg><p:bgPr><a:solidFill><a:srgbClr val="' + tone[0] +
      '"/></a:solidFill><a:effectLst/></p:bgPr></p:bg><p:spTree>' + TREE +
      textBox(2, width / 16, height / 12, width * 7 / 8, height / 6, 3600, true, title, tone[1]) +
      (body ? textBox(3, width / 16, height / 3, width * 7 / 8, height / 2, 2000, false, body, tone[1]) : '') +
      '</p:spTree></p:cSld><p:clrMapOvr><a:masterClrMapping/></p:clrMapOvr></p:sld>';
  }

  var THEME = HEAD + '<a:theme xmlns:a="http://schemas.openxmlformats.org/drawingml/2006/main" name="Lesson">' +
    '<a:themeElements><a:clrScheme name="Lesson"><a:dk1><a:srgbClr val="000000"/></a:dk1><a:lt1><a:srgbClr val="FFFFFF"/></a:lt1>' +
    '<a:dk2><a:srgbClr val="1F1F1F"/></a:dk2><a:lt2><a:srgbClr val="F4ECD8"/></a:lt2><a:accent1><a:srgbClr val="2E6BE6"/></a:accent1>' +
    '<a:accent2><a:srgbClr val="E6832E"/></a:accent2><a:accent3><a:srgbClr val="3FA34D"/></a:accent3><a:accent4><a:srgbClr val="B03A8C"/></a:accent4>' +
    '<a:accent5><a:srgbClr val="2EB5B0"/></a:accent5><a:accent6><a:srgbClr val="C9A227"/></a:accent6><a:hlink><a:srgbClr val="2E6BE6"/></a:hlink>' +
    '<a:folHlink><a:srgbClr val="7A4FB0"/></a:folHlink></a:clrScheme><a:fontScheme name="Lesson"><a:majorFont><a:latin typeface="Arial"/>' +
    '<a:ea typeface=""/><a:cs typeface=""/></a:majorFont><a:minorFont><a:latin typeface="Arial"/><a:ea typeface=""/><a:cs typeface=""/>' +
    '</a:minorFont></a:fontScheme><a:fmtScheme name="Lesson"><a:fillStyleLst>' +
    '<a:solidFill><a:schemeClr val="phClr"/></a:solidFill><a:solidFill><a:schemeClr val="phClr"/></a:solidFill><a:solidFill><a:schemeClr val="phClr"/></a:solidFill>' +
    '</a:fillStyleLst><a:lnStyleLst><a:ln w="9525"><a:solidFill><a:schemeClr val="phClr"/></a:solidFill></a:ln>' +
    '<a:ln w="19050"><a:solidFill><a:schemeClr val="phClr"/></a:solidFill></a:ln><a:ln w="28575"><a:solidFill><a:schemeClr val="phClr"/></a:solidFill></a:ln>' +
    '</a:lnStyleLst><a:effectStyleLst><a:effectStyle><a:effectLst/></a:effectStyle><a:effectStyle><a:effectLst/></a:effectStyle>' +
    '<a:effectStyle><a:effectLst/></a:effectStyle></a:effectStyleLst><a:bgFillStyleLst><a:solidFill><a:schemeClr val="phClr"/></a:solidFill>' +
    '<a:solidFill><a:schemeClr val="phClr"/></a:solidFill><a:solidFill><a:schemeClr val="phClr"/></a:solidFill></a:bgFillStyleLst>' +
    '</a:fmtScheme></a:themeElements></a:theme>';

  var MAP = '<p:clrMap bg1="lt1" tx1="dk1" bg2="lt2" tx2="dk2" accent1="accent1" accent2="accent2" accent3="accent3" ' +
    'accent4="accent4" accent5="accent5" accent6="accent6" hlink="hlink" folHlink="folHlink"/>';

  function deck(transfer, options) {
    var items = (transfer && transfer.items) || [];
    var wide = !options || options.layout !== '4:3';
    var width = 9144000, height = wide ? 5143500 : 6858000;
    var tone = TONES[(options && options.theme) || 'paper'] || TONES.paper;
    var slides = [slide(width, height, tone, transfer && transfer.id ? transfer.id : '课件', items.length + ' 个教具')];
    state.total = items.length + 1;
    state.done = 1;
    items.forEach(function (item) {
      item = item || {};
      slides.push(slide(width, height, tone, item.title || '教具', pageText(item.html)));
      state.done++;
    });
    var files = [
      { name: '[Content_Types].xml', text: HEAD + '<Types xmlns="http://schemas.openxmlformats.org/package/2006/content-types">' +
        '<Default Extension="rels" ContentType="application/vnd.openxmlformats-package.relationships+xml"/>' +
        '<Default Extension="xml" ContentType="application/xml"/>' +
        '<Override PartName="/ppt/presentation.xml" ContentType="application/vnd.openxmlformats-officedocument.presentationml.presentation.main+xml"/>' +
        '<Override PartName="/ppt/slideMasters/slideMaster1.xml" ContentType="application/vnd.openxmlformats-officedocument.presentationml.slideMaster+xml"/>' +
        '<Override PartName="/ppt/slideLayouts/slideLayout1.xml" ContentType="application/vnd.openxmlformats-officedocument.presentationml.slideLayout+xml"/>' +
        '<Override PartName="/ppt/theme/theme1.xml" ContentType="application/vnd.openxmlformats-officedocument.theme+xml"/>' +
        slides.map(function (s, i) {
          return '<Override PartName="/ppt/slides/slide' + (i + 1) + '.xml" ContentType="application/vnd.openxmlformats-officedocument.presentationml.slide+xml"/>';
        }).join('') + '</Types>' },
      { name: '_rels/.rels', text: rels([['officeDocument', 'ppt/presentation.xml']]) },
      { name: 'ppt/presentation.xml', text: HEAD + '<p:presentation ' + NS + '><p:sldMasterIdLst><p:sldMasterId id="2147483648" r:id="rId1"/>' +
        '</p:sldMasterIdLst><p:sldIdLst>' + slides.map(function (s, i) {
          return '<p:sldId id="' + (256 + i) + '" r:id="rId' + (i + 2) + '"/>';
        }).join('') + '</p:sldIdLst><p:sldSz cx="' + width + '" cy="' + height + '"/><p:notesSz cx="6858000" cy="9144000"/></p:presentation>' },
      { name: 'ppt/_rels/presentation.xml.rels', text: rels([['slideMaster', 'slideMasters/slideMaster1.xml']].concat(
        slides.map(function (s, i) { return ['slide', 'slides/slide' + (i + 1) + '.xml']; }),
        [['theme', 'theme/theme1.xml']])) },
      { name: 'ppt/slideMasters/slideMaster1.xml', text: HEAD + '<p:sldMaster ' + NS + '><p:cSld><p:spTree>' + TREE +
        '</p:spTree></p:cSld>' + MAP + '<p:sldLayoutIdLst><p:sldLayoutId id="2147483649" r:id="rId1"/></p:sldLayoutIdLst></p:sldMaster>' },
      { name: 'ppt/slideMasters/_rels/slideMaster1.xml.rels', text: rels([['slideLayout', '../slideLayouts/slideLayout1.xml'],
        ['theme', '../theme/theme1.xml']]) },
      { name: 'ppt/slideLayouts/slideLayout1.xml', text: HEAD + '<p:sldLayout ' + NS + ' type="blank"><p:cSld name="Blank"><p:spTree>' +
        TREE + '</p:spTree></p:cSld><p:clrMapOvr><a:masterClrMapping/></p:clrMapOvr></p:sldLayout>' },
      { name: 'ppt/slideLayouts/_rels/slideLayout1.xml.rels', text: rels([['slideMaster', '../slideMasters/slideMaster1.xml']]) },
      { name: 'ppt/theme/theme1.xml', text: THEME }
    ];
    slides.forEach(function (s, i) {
      files.push({ name: 'ppt/slides/slide' + (i + 1) + '.xml', text: s });
      files.push({ name: 'ppt/slides/_rels/slide' + (i + 1) + '.xml.rels', text: rels([['slideLayout', '../slideLayouts/slideLayout1.xml']]) });
    });
    return zip(files);
  }

  global.PaperLabPowerPoint = {
    start: function (transfer, options, exportPackage) {
      state = { phase: 'working', done: 0, total: 0, error: '', data: '' };
      try {
        state.data = base64(deck(transfer, options));
        state.phase = 'ready';
      } catch (error) {
        state.phase = 'failed';
        state.error = String(error && error.message || error).slice(0, 180);
      }
      return true;
    },
    status: function () {
      return JSON.stringify({ phase: state.phase, done: state.done, total: state.total, error: state.error,
        length: state.phase === 'ready' ? state.data.length : 0 });
    },
    chunk: function (position) {
      return state.data.slice(position, position + CHUNK);
    }
  };
})(typeof window !== 'undefined' ? window : globalThis);
